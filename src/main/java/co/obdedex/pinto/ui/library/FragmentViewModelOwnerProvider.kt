/*
 * Supplies a Koin ViewModelOwner scoped to the wrapped fragment.
 */
package co.obdedex.pinto.ui.library

import androidx.fragment.app.Fragment

import org.koin.androidx.viewmodel.ViewModelOwner

class FragmentViewModelOwnerProvider(
    val fragment: Fragment
) : () -> ViewModelOwner {
    override fun invoke(): ViewModelOwner {
        // The fragment serves as both the store owner and the saved-state owner.
        return ViewModelOwner.from(fragment, fragment)
    }
}
