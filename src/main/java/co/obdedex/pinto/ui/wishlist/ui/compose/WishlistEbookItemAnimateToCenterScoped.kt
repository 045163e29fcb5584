/*
 * Builds a suspend block over an anchored-drag state that, when invoked, animates the item back to
 * the center anchor.
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package co.obdedex.pinto.ui.wishlist.ui.compose

import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.animateTo

import kotlinx.coroutines.CoroutineScope

private class WishlistEbookItemAnimateToCenterScoped(
    private val draggableState: AnchoredDraggableState<DragAnchor>,
) : suspend (CoroutineScope) -> Unit by {
    /**
     * The given coroutine scope is not used; the block suspends until the animation completes.
     */
    draggableState.animateTo(DragAnchor.Center)
}
