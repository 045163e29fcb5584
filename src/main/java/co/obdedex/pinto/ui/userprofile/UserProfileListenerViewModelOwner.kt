/*
 * Gives Koin a ViewModelOwner built from the activity, which serves as both the store owner and
 * the saved-state owner.
 */
package co.obdedex.pinto.ui.userprofile

import androidx.activity.ComponentActivity

import org.koin.androidx.viewmodel.ViewModelOwner

class UserProfileListenerViewModelOwner(private val activity: ComponentActivity) : () -> ViewModelOwner {

    override fun invoke(): ViewModelOwner {
        return ViewModelOwner.from(activity, activity)
    }
}
