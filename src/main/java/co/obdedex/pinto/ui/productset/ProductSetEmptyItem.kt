/*
 * Renders the empty-state content as one lazy grid cell by delegating entirely to
 * ProductSetContentEmptyComposable.
 */
package co.obdedex.pinto.ui.productset

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable

import co.obdedex.pinto.ui.productset.composable.ProductSetContentEmptyComposable

@Composable
fun LazyGridItemScope.ProductSetEmptyItem() {
    ProductSetContentEmptyComposable()
}
