/*
 * Builds, on each call, a Koin view model owner from one activity, which acts as both store owner
 * and saved-state registry owner.
 */
package co.obdedex.pinto.ui.main

import androidx.activity.ComponentActivity
import org.koin.androidx.viewmodel.ViewModelOwner

class ActivityViewModelOwnerProvider3(private val activity: ComponentActivity) :
    Function0<ViewModelOwner> {
    override fun invoke(): ViewModelOwner {
        return ViewModelOwner.from(activity, activity)
    }
}
