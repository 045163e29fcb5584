/*
 * Returns a Koin ViewModelOwner built from the fragment's activity, so view models resolve at
 * activity scope; requireActivity throws if the fragment is detached.
 */
package co.obdedex.pinto.ui.library

import androidx.fragment.app.Fragment

import org.koin.androidx.viewmodel.ViewModelOwner

class SharedViewModelOwnerProvider(
  private val thisSharedViewModel: Fragment
) : () -> ViewModelOwner {
  override fun invoke(): ViewModelOwner {
    return ViewModelOwner.from(
      thisSharedViewModel.requireActivity(),
      thisSharedViewModel.requireActivity()
    )
  }
}
