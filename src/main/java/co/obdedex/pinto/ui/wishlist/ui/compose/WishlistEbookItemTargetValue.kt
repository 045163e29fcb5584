/*
 * Exposes an anchored-drag state's target anchor as a function that takes no arguments.
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package co.obdedex.pinto.ui.wishlist.ui.compose

import androidx.compose.foundation.gestures.AnchoredDraggableState

/**
 * Reads targetValue on each call, so the result follows the state as it changes.
 */
private class WishlistEbookItemTargetValue(
    private val draggableState: AnchoredDraggableState<DragAnchor>,
) : () -> DragAnchor by { draggableState.targetValue }
