/*
 * Resolves a MainListenerViewModel with Koin's getStateViewModel on each invoke, from the
 * fragment, qualifier, optional state supplier, owner supplier and parameters stored in its
 * fields.
 */
package co.obdedex.pinto.ui.home

import android.os.Bundle
import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getStateViewModel
import org.koin.androidx.viewmodel.scope.emptyState
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class MainHomeComposableFragmentSharedViewModel6(
  @JvmField
  val fragment: Fragment,
  @JvmField
  val qualifier: Qualifier?,
  @JvmField
  val state: Function0<Bundle>?,
  @JvmField
  val owner: Function0<ViewModelOwner>,
  @JvmField
  val parameters: ParametersDefinition?
) : Function0<MainListenerViewModel> {
  override fun invoke(): MainListenerViewModel {
    // When state is null, emptyState() is passed instead, so the lookup still receives a bundle
    // supplier.
    return fragment.getStateViewModel(qualifier, MainListenerViewModel::class, state ?: emptyState(), owner, parameters)
  }
}
