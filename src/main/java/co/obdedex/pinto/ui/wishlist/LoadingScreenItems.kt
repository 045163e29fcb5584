/*
 * Fills a lazy list with five footer loading rows, each added as its own item.
 */
package co.obdedex.pinto.ui.wishlist

import androidx.compose.foundation.lazy.LazyListScope

internal class LoadingScreenItems : (LazyListScope) -> Unit {
    override fun invoke(lazyColumn: LazyListScope) {
        repeat(5) {
            lazyColumn.item { FooterLoadingContent() }
        }
    }
}
