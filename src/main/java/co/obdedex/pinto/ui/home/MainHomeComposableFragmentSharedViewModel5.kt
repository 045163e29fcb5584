/*
 * Supplies a Koin ViewModelOwner built on the fragment's host activity; requireActivity throws if
 * the fragment is not attached.
 */
package co.obdedex.pinto.ui.home

import androidx.fragment.app.Fragment

import org.koin.androidx.viewmodel.ViewModelOwner

class MainHomeComposableFragmentSharedViewModel5(
  @JvmField
  val fragment: Fragment
) : Function0<ViewModelOwner> {
  override fun invoke(): ViewModelOwner {
    return ViewModelOwner.from(fragment.requireActivity(), fragment.requireActivity())
  }
}
