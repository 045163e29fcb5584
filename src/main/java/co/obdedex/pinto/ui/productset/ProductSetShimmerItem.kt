/*
 * Reuses ExploreShimmerGridItem from the explore package as one placeholder cell in a lazy grid.
 */
package co.obdedex.pinto.ui.productset

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable

import co.obdedex.pinto.ui.explore.ExploreShimmerGridItem

@Composable
fun LazyGridItemScope.ProductSetShimmerItem() {
    ExploreShimmerGridItem()
}
