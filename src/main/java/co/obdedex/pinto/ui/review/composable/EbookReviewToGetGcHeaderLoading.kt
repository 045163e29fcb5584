/*
 * Shimmer placeholder for a grid item: it ignores the item index and fills the width at 52dp tall.
 */
package co.obdedex.pinto.ui.review.composable

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import co.obdedex.pinto.ui.compose.ShimmerComposable

val headerAdapterCompose: @Composable LazyGridItemScope.(Int) -> Unit = {
    ShimmerComposable(modifier = Modifier.height(52.dp).fillMaxWidth())
}
