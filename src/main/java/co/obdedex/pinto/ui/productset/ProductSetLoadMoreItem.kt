/*
 * Shows the shared load-more indicator as one lazy grid cell by calling PintoLoadmore.
 */
package co.obdedex.pinto.ui.productset

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable

import co.obdedex.pinto.ui.base.compose.view.PintoLoadmore

@Composable
fun LazyGridItemScope.ProductSetLoadMoreItem() {
    PintoLoadmore()
}
