/*
 * Holds four grid item bodies as composable values with a LazyGridItemScope receiver, each kept
 * once in a singleton object so every use shares the same instance; each body calls one composable
 * and nothing else.
 */
package co.obdedex.pinto.ui.productset.composable

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import co.obdedex.pinto.ui.base.compose.utils.PintoLoadingComposable
import co.obdedex.pinto.ui.base.compose.view.PintoLoadmore
import co.obdedex.pinto.ui.explore.ExploreShimmerGridItem

// Shared grid item content used by the product set publish list.
object `ComposableSingletons$ProductSetPublishListComposableKt` {
    /**
     * None of these bodies reads the receiver scope, so they render the same wherever the grid
     * places them.
     */
    internal val `lambda-1`: @Composable LazyGridItemScope.() -> Unit = {
        ExploreShimmerGridItem()
    }

    internal val `lambda-2`: @Composable LazyGridItemScope.() -> Unit = {
        ProductSetContentEmptyComposable()
    }

    internal val `lambda-3`: @Composable LazyGridItemScope.() -> Unit = {
        PintoLoadmore()
    }

    internal val `lambda-4`: @Composable LazyGridItemScope.() -> Unit = {
        PintoLoadingComposable()
    }
}
