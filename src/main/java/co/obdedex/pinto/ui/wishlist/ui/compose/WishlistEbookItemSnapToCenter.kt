/*
 * Wraps an anchored-drag state as a suspend block that moves the item straight to its center
 * anchor, with no animation.
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package co.obdedex.pinto.ui.wishlist.ui.compose

import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.snapTo

import kotlinx.coroutines.CoroutineScope

private class WishlistEbookItemSnapToCenter(
    private val draggableState: AnchoredDraggableState<DragAnchor>,
) : suspend (CoroutineScope) -> Unit by {
    /**
     * Jumps at once instead of animating; the scope argument is unused.
     */
    draggableState.snapTo(DragAnchor.Center)
}
