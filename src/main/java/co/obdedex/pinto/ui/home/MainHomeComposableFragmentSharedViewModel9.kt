/*
 * Creates a Koin ViewModelOwner backed by the fragment's host activity for both store and state;
 * requireActivity throws if the fragment is detached.
 */
package co.obdedex.pinto.ui.home

import androidx.fragment.app.Fragment

import org.koin.androidx.viewmodel.ViewModelOwner

class MainHomeComposableFragmentSharedViewModel9(
  @JvmField
  val fragment: Fragment
) : Function0<ViewModelOwner> {
  override fun invoke(): ViewModelOwner {
    return ViewModelOwner.from(fragment.requireActivity(), fragment.requireActivity())
  }
}
