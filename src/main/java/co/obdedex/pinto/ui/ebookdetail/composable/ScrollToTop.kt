/*
 * Animates the list back to its first item and must be called from a coroutine.
 */
package co.obdedex.pinto.ui.ebookdetail.composable

import androidx.compose.foundation.lazy.LazyListState

suspend fun scrollToTop(listState: LazyListState) {
    listState.animateScrollToItem(0)
}
