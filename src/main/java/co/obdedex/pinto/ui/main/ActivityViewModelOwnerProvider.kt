/*
 * Gives Koin a view model owner for one activity, which serves as both the view model store owner
 * and the saved-state registry owner.
 */
package co.obdedex.pinto.ui.main

import androidx.activity.ComponentActivity
import org.koin.androidx.viewmodel.ViewModelOwner

class ActivityViewModelOwnerProvider(private val activity: ComponentActivity) :
    Function0<ViewModelOwner> {
    override fun invoke(): ViewModelOwner {
        return ViewModelOwner.from(activity, activity)
    }
}
