/*
 * Renders the product-set header grid cell by delegating to the activity's ProductSetHeader
 * composable.
 */
package co.obdedex.pinto.ui.productset

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

import co.obdedex.pinto.ui.productset.model.ProductSetHeaderState

class ProductSetHeaderSection(
  private val activity: ProductSetComposableActivity,
  private val headerState: State<ProductSetHeaderState>,
): @Composable (LazyGridItemScope) -> Unit {
  @Composable
  override fun invoke(p1: LazyGridItemScope) {
    // Loading and failure states produce an empty cell; the header only appears, through
    // recomposition on the state read, once it becomes Success.
    if (headerState.value is ProductSetHeaderState.Success) {
      activity.ProductSetHeader(productSetHeaderState = headerState.value)
    }
  }
}
