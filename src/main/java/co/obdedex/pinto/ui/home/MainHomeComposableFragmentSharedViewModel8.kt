/*
 * Resolves a MainViewModel through Koin's getStateViewModel when invoke is called, using the
 * qualifier, state supplier, owner supplier and parameters captured at construction.
 */
package co.obdedex.pinto.ui.home

import android.os.Bundle
import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getStateViewModel
import org.koin.androidx.viewmodel.scope.emptyState
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

import co.obdedex.pinto.ui.main.MainViewModel

class MainHomeComposableFragmentSharedViewModel8(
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
) : Function0<MainViewModel> {
  override fun invoke(): MainViewModel {
    // emptyState() stands in for a null state supplier; the owner supplier decides which ViewModel
    // store Koin reads from and writes to.
    return fragment.getStateViewModel(qualifier, MainViewModel::class, state ?: emptyState(), owner, parameters)
  }
}
