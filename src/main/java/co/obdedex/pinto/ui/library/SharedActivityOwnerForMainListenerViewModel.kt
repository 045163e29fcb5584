/*
 * Gives Koin a ViewModelOwner backed by the fragment's activity, sharing ViewModels across its
 * fragments; throws when detached.
 */
package co.obdedex.pinto.ui.library

import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ViewModelOwner

class SharedActivityOwnerForMainListenerViewModel ( private val fragment: Fragment): () -> ViewModelOwner {
    override fun invoke(): ViewModelOwner = ViewModelOwner.from(
        fragment.requireActivity(),
        fragment.requireActivity()
    )
}
