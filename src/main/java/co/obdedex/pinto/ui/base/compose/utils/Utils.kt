/*
 * Composable helpers that watch lazy list and grid scroll state and fire callbacks. Both
 * OnLoadMore variants derive one boolean from the layout info and turn it into a flow, so
 * onLoadMore runs when the last visible item comes near the end. isScrollingUp remembers the
 * previous index, offset and running distance across recompositions, and calls a direction
 * callback whenever the running total reaches 200 either way.
 */
package co.obdedex.pinto.ui.base.compose.utils

import android.util.Log
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow

@Composable
fun LazyListState.OnLoadMore(
    buffer: Int = 0,
    onLoadMore: () -> Unit,
) {
    require(buffer >= 0) { "buffer cannot be negative, but was $buffer" }

    val shouldLoadMore = remember {
        derivedStateOf {
            val lastVisibleItem = layoutInfo.visibleItemsInfo.lastOrNull()

            // No visible items, as with an empty list or before the first layout, counts as
            // needing more, so an empty list triggers a load.
            if (lastVisibleItem == null) {
                true
            } else {
                // With 20 items and buffer 3, this is true once the last visible index is 16 or
                // more.
                lastVisibleItem.index >= (layoutInfo.totalItemsCount - 1 - buffer)
            }
        }
    }

    LaunchedEffect(key1 = shouldLoadMore) {
        // snapshotFlow emits only when the value changes, so onLoadMore runs once per switch to
        // true, not on every scroll frame.
        snapshotFlow { shouldLoadMore.value }
            .collect { if (it) onLoadMore() }
    }
}

@Composable
fun LazyGridState.OnLoadMore(
    buffer: Int = 0,
    onLoadMore: () -> Unit,
) {
    require(buffer >= 0) { "buffer cannot be negative, but was $buffer" }

    // Same rule as the list version, but using the grid's layout info.
    val shouldLoadMore = remember {
        derivedStateOf {
            val lastVisibleItem = layoutInfo.visibleItemsInfo.lastOrNull()

            if (lastVisibleItem == null) {
                true
            } else {
                lastVisibleItem.index >= (layoutInfo.totalItemsCount - 1 - buffer)
            }
        }
    }

    LaunchedEffect(key1 = shouldLoadMore) {
        snapshotFlow { shouldLoadMore.value }
            .collect { if (it) onLoadMore() }
    }
}

// Calls onScrollUp or onScrollDown each time the accumulated scroll distance reaches 200 in either direction.
@Composable
fun LazyGridState.isScrollingUp(
    onScrollUp: () -> Unit,
    onScrollDown: () -> Unit,
) {
    // These values are remembered, so they survive recomposition, and they start from the scroll
    // position at first composition.
    var previousIndex by remember { mutableStateOf(firstVisibleItemIndex) }
    var previousScrollOffset by remember { mutableStateOf(firstVisibleItemScrollOffset) }
    var accumulatedScroll by remember { mutableStateOf(0) }

    LaunchedEffect(key1 = this) {
        snapshotFlow { firstVisibleItemIndex to firstVisibleItemScrollOffset }
            .collect { (currentIndex, currentScroll) ->
                val isScrollingUp = if (previousIndex != currentIndex) {
                    previousIndex > currentIndex
                } else {
                    // An unchanged offset is treated as scrolling up.
                    previousScrollOffset >= currentScroll
                }

                // Downward movement adds to the total and upward movement subtracts from it.
                accumulatedScroll += if (previousIndex != currentIndex) {
                    // When the index changed, the two offsets belong to different items, so only
                    // the part scrolled within one item is counted, which approximates the distance scrolled.
                    if (isScrollingUp) -previousScrollOffset else currentScroll
                } else {
                    // Previous offset 30 and current 80 add +50.
                    currentScroll - previousScrollOffset
                }

                Log.d("accumulatedScroll", accumulatedScroll.toString())

                // Steps of +120 and then +90 reach 210, so the total resets, and only the latest
                // step's direction decides which callback runs.
                if (accumulatedScroll >= 200 || accumulatedScroll <= -200) {
                    accumulatedScroll = 0
                    if (isScrollingUp) {
                        onScrollUp()
                    } else {
                        onScrollDown()
                    }
                }



                // These are updated after the check so the next emission is compared against this
                // position.
                previousIndex = currentIndex
                previousScrollOffset = currentScroll
            }
    }
}
