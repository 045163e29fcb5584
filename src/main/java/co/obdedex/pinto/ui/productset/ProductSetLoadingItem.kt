/*
 * Fills one lazy grid cell with PintoLoadingComposable; as a LazyGridItemScope extension it is
 * called only from grid items.
 */
package co.obdedex.pinto.ui.productset

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable

import co.obdedex.pinto.ui.base.compose.utils.PintoLoadingComposable

@Composable
fun LazyGridItemScope.ProductSetLoadingItem() {
    PintoLoadingComposable()
}
