/*
 * Adds a private suspending helper that animates an anchored draggable state to DragAnchor.Center.
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package co.obdedex.pinto.ui.wishlist.ui.compose

import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.animateTo

private suspend fun AnchoredDraggableState<DragAnchor>.animateToCenter() {
    // The target is passed by name, and the other animateTo parameters keep their defaults.
    animateTo(
        targetValue = DragAnchor.Center,
    )
}
