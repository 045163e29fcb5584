/*
 * Builds a Koin ViewModelOwner from an activity.
 */
package co.obdedex.pinto.ui.epub

import androidx.activity.ComponentActivity

import org.koin.androidx.viewmodel.ViewModelOwner

class EpubViewModelOwnerProvider(private val activity: ComponentActivity) :
    () -> ViewModelOwner
{
    // The same activity is passed as both the view-model store owner and the saved-state owner.
    override fun invoke() =
        ViewModelOwner.from(activity, activity)
}
