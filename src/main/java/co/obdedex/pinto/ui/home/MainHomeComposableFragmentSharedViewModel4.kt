/*
 * Resolves a HomeListenerViewModel through Koin's getStateViewModel when invoke runs, passing
 * along the qualifier, state supplier, owner supplier and parameters held in its fields.
 */
package co.obdedex.pinto.ui.home

import android.os.Bundle
import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getStateViewModel
import org.koin.androidx.viewmodel.scope.emptyState
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

import co.obdedex.pinto.ui.home.viewmodel.HomeListenerViewModel

class MainHomeComposableFragmentSharedViewModel4(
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
) : Function0<HomeListenerViewModel> {
  override fun invoke(): HomeListenerViewModel {
    // A null state falls back to emptyState(); the owner supplier is called by Koin and fixes
    // which store, and so which shared instance, is used.
    return fragment.getStateViewModel(qualifier, HomeListenerViewModel::class, state ?: emptyState(), owner, parameters)
  }
}
