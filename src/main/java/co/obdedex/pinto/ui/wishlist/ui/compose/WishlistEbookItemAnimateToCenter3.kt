/*
 * Adds a private suspending helper that settles an anchored draggable state on its
 * DragAnchor.Center anchor.
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package co.obdedex.pinto.ui.wishlist.ui.compose

import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.animateTo

private suspend fun AnchoredDraggableState<DragAnchor>.animateToCenter() {
    // Suspends the calling coroutine while the state animates toward Center.
    animateTo(
        DragAnchor.Center,
    )
}
