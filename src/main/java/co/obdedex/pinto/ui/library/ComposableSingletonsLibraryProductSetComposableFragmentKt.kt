/*
 * Provides a shared pair of grid item lambdas for the product set screen. Each one shows the
 * library loading placeholder.
 */
package co.obdedex.pinto.ui.library

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import co.obdedex.pinto.ui.library.composable.itemList.ItemLibraryLoading

object `ComposableSingletons$LibraryProductSetComposableFragmentKt` {
    /**
     * Both lambdas use LazyGridItemScope as their receiver, so they can only be used as lazy grid
     * item content.
     */
    internal val lambda_1: @Composable LazyGridItemScope.() -> Unit = { ItemLibraryLoading() }
    internal val lambda_2: @Composable LazyGridItemScope.() -> Unit = { ItemLibraryLoading() }
}
