/*
 * Hands Koin a view model owner built from one activity, used as both its view model store owner
 * and its saved-state registry owner.
 */
package co.obdedex.pinto.ui.main

import androidx.activity.ComponentActivity
import org.koin.androidx.viewmodel.ViewModelOwner

class ActivityViewModelOwnerProvider2(private val activity: ComponentActivity) :
    Function0<ViewModelOwner> {
    override fun invoke(): ViewModelOwner {
        return ViewModelOwner.from(activity, activity)
    }
}
