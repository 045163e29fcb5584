/*
 * Builds a Koin ViewModelOwner from the fragment's host activity, which scopes view models to that
 * activity; it throws if the fragment is detached.
 */
package co.obdedex.pinto.ui.home

import androidx.fragment.app.Fragment

import org.koin.androidx.viewmodel.ViewModelOwner

class MainHomeComposableFragmentSharedViewModel1(
  @JvmField
  val fragment: Fragment
) : Function0<ViewModelOwner> {
  override fun invoke(): ViewModelOwner {
    return ViewModelOwner.from(fragment.requireActivity(), fragment.requireActivity())
  }
}
