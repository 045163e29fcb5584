/*
 * Renders the product-set footer grid cell from the footer state and routes taps on the user image
 * to the view model's profile handler.
 */
package co.obdedex.pinto.ui.productset

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

import co.obdedex.pinto.ui.productset.composable.ProductSetFooterComposable
import co.obdedex.pinto.ui.productset.model.ProductSetFooterState

class ProductSetFooterSection(
  private val footerState: State<ProductSetFooterState>,
  private val activity: ProductSetComposableActivity,
): @Composable (LazyGridItemScope) -> Unit {
  @Composable
  override fun invoke(p1: LazyGridItemScope) {
    // The cast requires the footer state to be Success when this runs; any other state throws
    // ClassCastException during composition.
    ProductSetFooterComposable(
      data = (footerState.value as ProductSetFooterState.Success).data,
      onClickUserImage = { activity.viewModel.onClickUserProfile() }
    )
  }
}
