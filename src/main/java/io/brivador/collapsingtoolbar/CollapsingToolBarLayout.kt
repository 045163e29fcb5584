package io.brivador.collapsingtoolbar

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.layout
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp

/**
 * How the toolbar comes back: EnterAlwaysCollapsed collapses it while the content scrolls up and
 * expands it again only once the content is back at its top.
 */
enum class CollapsingOption {
    EnterAlwaysCollapsed
}

interface CollapsingToolBarLayoutToolBarScope {
    val toolBarCollapsedInfo: ToolBarCollapsedInfo
}

interface CollapsingToolBarLayoutContentScope

/**
 * Height of the toolbar between toolBarMinHeight and toolBarMaxHeight, in pixels once the layout
 * has measured it.
 */
@Stable
class CollapsingToolBarState(
    val toolBarMaxHeight: Dp,
    val toolBarMinHeight: Dp,
    val collapsingOption: CollapsingOption
) {
    internal var maxHeightPx by mutableFloatStateOf(0f)
    internal var minHeightPx by mutableFloatStateOf(0f)
    /**
     * NaN means not yet dragged; readers then fall back to maxHeightPx, so the toolbar starts
     * fully expanded at whatever height layout measures.
     */
    internal var heightPx by mutableFloatStateOf(Float.NaN)

    /** 0 when fully expanded, 1 when fully collapsed. */
    val progress: Float
        get() = if (maxHeightPx <= minHeightPx || heightPx.isNaN()) 0f
        else 1f - (heightPx - minHeightPx) / (maxHeightPx - minHeightPx)

    /** Changes the height by delta pixels within the bounds and returns the part used. */
    internal fun dispatchDelta(delta: Float): Float {
        val current = if (heightPx.isNaN()) maxHeightPx else heightPx
        // Example: min 56, max 200, current 100, delta -80 gives 20, clamped to 56, so -44 is
        // returned and only that much counts as consumed.
        val newHeight = (current + delta).coerceIn(minHeightPx, maxHeightPx)
        heightPx = newHeight
        return newHeight - current
    }
}

@Composable
fun rememberCollapsingToolBarState(
    toolBarMaxHeight: Dp,
    toolBarMinHeight: Dp,
    collapsingOption: CollapsingOption
): CollapsingToolBarState = remember(toolBarMaxHeight, toolBarMinHeight, collapsingOption) {
    CollapsingToolBarState(toolBarMaxHeight, toolBarMinHeight, collapsingOption)
}

/**
 * A toolbar header above a body. Scrolling the body up first collapses the header; pulling the
 * body down past its top expands the header again. With updateToolBarHeightManually the header
 * keeps its height and only the caller changes it.
 */
@Composable
fun CollapsingToolBarLayout(
    state: CollapsingToolBarState,
    modifier: Modifier = Modifier,
    updateToolBarHeightManually: Boolean = false,
    toolbarHeader: @Composable CollapsingToolBarLayoutToolBarScope.() -> Unit,
    toolbarBody: @Composable CollapsingToolBarLayoutContentScope.() -> Unit
) {
    val maxHeightLimitPx = with(LocalDensity.current) { state.toolBarMaxHeight.toPx() }
    // The minimum is set on every composition; the maximum is known only once the header is
    // measured.
    state.minHeightPx = with(LocalDensity.current) { state.toolBarMinHeight.toPx() }
    // Rebuilt when the state or the manual flag changes, so the callbacks never act on an old
    // flag.
    val connection = remember(state, updateToolBarHeightManually) {
        object : NestedScrollConnection {
            override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
                // Upward scrolls (negative y) shrink the toolbar before the content moves; the
                // content gets what is left.
                if (updateToolBarHeightManually || available.y >= 0f) return Offset.Zero
                return Offset(0f, state.dispatchDelta(available.y))
            }

            override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
                // Only downward scroll the content could not use, i.e. past its top, grows the
                // toolbar.
                if (updateToolBarHeightManually || available.y <= 0f) return Offset.Zero
                return Offset(0f, state.dispatchDelta(available.y))
            }
        }
    }
    // Before the first layout maxHeightPx is still 0, so a fresh state reports a 0 dp height on
    // its first composition.
    val heightPx = if (state.heightPx.isNaN()) state.maxHeightPx else state.heightPx
    val toolBarHeight = with(LocalDensity.current) { heightPx.toDp() }
    val toolBarScope = object : CollapsingToolBarLayoutToolBarScope {
        override val toolBarCollapsedInfo = ToolBarCollapsedInfo(state.progress, toolBarHeight)
    }
    val contentScope = object : CollapsingToolBarLayoutContentScope {}
    Column(modifier = modifier.nestedScroll(connection)) {
        // The header is measured at its own height; the toolbar is at most that and
        // toolBarMaxHeight, and shows the top part of the header while collapsed.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .clipToBounds()
                .layout { measurable, constraints ->
                    val placeable = measurable.measure(constraints.copy(minHeight = 0, maxHeight = Constraints.Infinity))
                    // The header's own height caps the maximum, never below the minimum: a 120 px
                    // header under a 200 px limit with a 56 px min gives 120.
                    state.maxHeightPx = minOf(maxHeightLimitPx, placeable.height.toFloat()).coerceAtLeast(state.minHeightPx)
                    // The stored height can lie outside bounds that changed since it was set; it
                    // is clamped for placement only and the state is left as is.
                    val height = (if (state.heightPx.isNaN()) state.maxHeightPx else state.heightPx)
                        .coerceIn(state.minHeightPx, state.maxHeightPx)
                    layout(placeable.width, height.toInt()) { placeable.place(0, 0) }
                }
        ) {
            toolBarScope.toolbarHeader()
        }
        Box(modifier = Modifier.fillMaxWidth().weight(1f)) {
            contentScope.toolbarBody()
        }
    }
}
