/*
 * Resolves a PurchaseViewModel through Koin's getStateViewModel only when invoke runs, using the
 * fragment, qualifier, state supplier, owner supplier and parameters captured at construction.
 */
package co.obdedex.pinto.ui.home

import android.os.Bundle
import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getStateViewModel
import org.koin.androidx.viewmodel.scope.emptyState
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

import co.obdedex.pinto.ui.purchase.PurchaseViewModel

class MainHomeComposableFragmentSharedViewModel10(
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
) : Function0<PurchaseViewModel> {
  override fun invoke(): PurchaseViewModel {
    // A null state supplier is replaced by emptyState(), so Koin always gets a bundle supplier;
    // owner decides which store keeps the instance.
    return fragment.getStateViewModel(qualifier, PurchaseViewModel::class, state ?: emptyState(), owner, parameters)
  }
}
