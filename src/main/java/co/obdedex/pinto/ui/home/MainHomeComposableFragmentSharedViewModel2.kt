/*
 * Resolves a MainHomeComposableFragmentViewModel with Koin's getStateViewModel each time invoke
 * runs, from the fragment, qualifier, optional state supplier, owner supplier and parameters
 * stored at construction.
 */
package co.obdedex.pinto.ui.home

import android.os.Bundle
import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getStateViewModel
import org.koin.androidx.viewmodel.scope.emptyState
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

import co.obdedex.pinto.ui.home.viewmodel.MainHomeComposableFragmentViewModel

class MainHomeComposableFragmentSharedViewModel2(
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
) : Function0<MainHomeComposableFragmentViewModel> {
  override fun invoke(): MainHomeComposableFragmentViewModel {
    // Koin gets emptyState() when state is null; because the owner supplier picks the ViewModel
    // store, repeated calls against the same store return the instance already held there.
    return fragment.getStateViewModel(qualifier, MainHomeComposableFragmentViewModel::class, state ?: emptyState(), owner, parameters)
  }
}
