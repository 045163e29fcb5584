/*
 * Builds a Koin ViewModelOwner whose store and saved-state registry both come from the fragment's
 * host activity; it throws when the fragment is detached.
 */
package co.obdedex.pinto.ui.home

import androidx.fragment.app.Fragment

import org.koin.androidx.viewmodel.ViewModelOwner

class MainHomeComposableFragmentSharedViewModel7(
  @JvmField
  val fragment: Fragment
) : Function0<ViewModelOwner> {
  override fun invoke(): ViewModelOwner {
    return ViewModelOwner.from(fragment.requireActivity(), fragment.requireActivity())
  }
}
