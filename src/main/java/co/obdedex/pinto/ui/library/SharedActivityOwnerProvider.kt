/*
 * Supplies a Koin ViewModelOwner scoped to the fragment's host activity, so its fragments share
 * view models.
 */
package co.obdedex.pinto.ui.library

import androidx.fragment.app.Fragment

import org.koin.androidx.viewmodel.ViewModelOwner

class SharedActivityOwnerProvider(
    val fragment: Fragment
) : () -> ViewModelOwner {
    override fun invoke(): ViewModelOwner {
        // requireActivity throws IllegalStateException if the fragment is detached when this runs.
        return ViewModelOwner.from(fragment.requireActivity(), fragment.requireActivity())
    }
}
