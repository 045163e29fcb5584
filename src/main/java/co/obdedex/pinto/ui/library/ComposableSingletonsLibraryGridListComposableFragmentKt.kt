/*
 * Keeps two lazy-grid item lambdas as single shared instances. Each one draws the library loading
 * placeholder inside a grid item.
 */
package co.obdedex.pinto.ui.library

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import co.obdedex.pinto.ui.library.composable.itemList.ItemLibraryLoading

/**
 * 컴포즈에서 정적으로 사용되는 람다
 */
object `ComposableSingletons$LibraryGridListComposableFragmentKt` {
    internal val lambda_1: @Composable LazyGridItemScope.() -> Unit = { ItemLibraryLoading() }
    /**
     * Has the same body as lambda_1 but is a separate instance.
     */
    internal val lambda_2: @Composable LazyGridItemScope.() -> Unit = { ItemLibraryLoading() }
}
