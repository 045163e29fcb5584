/*
 * Gives Koin a ViewModelOwner built from one activity, which serves as both the store owner and
 * the saved-state owner.
 */
package co.obdedex.pinto.ui.redeem

import androidx.activity.ComponentActivity

import org.koin.androidx.viewmodel.ViewModelOwner

class ActivityViewModelOwnerProvider(private val activity: ComponentActivity): () -> ViewModelOwner {
    override fun invoke(): ViewModelOwner {
        return ViewModelOwner.from(activity, activity)
    }
}
