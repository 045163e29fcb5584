/*
 * Lays out a scrolling tab strip with SubcomposeLayout. The tabs are measured first; their
 * positions then feed the divider and the indicator, which are subcomposed inside the placement
 * block so they see the finished positions. During placement, tab centres and the content width go
 * into remembered holders. A LaunchedEffect keyed on the selected index reads those holders to
 * animate the scroll. TabRowDefaults.Indicator draws the bar, and the two offset modifiers move it
 * onto a tab, either fixed or following a pager swipe.
 */
package co.obdedex.pinto.ui.base.compose.tabrow

import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.contentColorFor
import androidx.compose.material.primarySurface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.layout.layout
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.lerp
import com.google.accompanist.pager.PagerState

/**
 * Where one tab of a [PintoScrollableTabRow] sits: its left edge and width.
 */
@Immutable
class TabPosition(val left: Dp, val width: Dp) {
    /**
     * Derived on each read, so it always matches left and width.
     */
    val right: Dp get() = left + width
}

/**
 * Separate keys let the tabs, divider and indicator each be subcomposed on their own within one
 * layout pass.
 */
private enum class TabSlot { Tabs, Divider, Indicator }

/**
 * A horizontally scrolling row of tabs, each at least 90dp wide, with edgePadding before the first
 * and after the last. The indicator is drawn over the tabs from their measured positions, the
 * divider along the bottom; a new selection scrolls the selected tab into the middle.
 */
@Composable
fun PintoScrollableTabRow(
    selectedTabIndex: Int,
    modifier: Modifier = Modifier,
    backgroundColor: Color = MaterialTheme.colors.primarySurface,
    contentColor: Color = contentColorFor(backgroundColor),
    edgePadding: Dp = 52.dp,
    indicator: @Composable (tabPositions: List<TabPosition>) -> Unit = { tabPositions ->
        TabRowDefaults.Indicator(Modifier.tabIndicatorOffset(tabPositions[selectedTabIndex]))
    },
    divider: @Composable () -> Unit = {},
    tabs: @Composable () -> Unit
) {
    Surface(modifier = modifier, color = backgroundColor, contentColor = contentColor) {
        // Shared by horizontalScroll below and by the LaunchedEffect, which reads maxValue and
        // animates this same state.
        val scrollState = rememberScrollState()
        // Tab centres and the full content width in px, from the last layout pass.
        val tabCenters = remember { mutableListOf<Int>() }
        // A plain one-element array, not Compose state. Writing the width here during placement
        // does not invalidate composition, yet the effect still reads the latest value.
        val viewport = remember { IntArray(1) }
        // horizontalScroll measures its content with an unbounded max width, so the tabs keep
        // their own widths and the strip scrolls when wider than the screen.
        // wrapContentSize(CenterStart) keeps a narrow strip at the start.
        SubcomposeLayout(
            Modifier
                .fillMaxWidth()
                .wrapContentSize(align = Alignment.CenterStart)
                .horizontalScroll(scrollState)
                .clipToBounds()
        ) { constraints ->
            val minTabWidth = 90.dp.roundToPx()
            // edgePadding in px, added once before the first tab and once after the last.
            val padding = edgePadding.roundToPx()
            // Each tab is at least 90dp wide. minHeight 0 lets tabs be shorter than the incoming
            // minimum, and the height used is the tallest tab.
            val tabConstraints = constraints.copy(minWidth = minTabWidth, minHeight = 0)
            val tabPlaceables = subcompose(TabSlot.Tabs, tabs).map { it.measure(tabConstraints) }
            // Content width is twice the padding plus every tab width. At 1px per dp, with 52dp
            // padding and tabs of 90, 120 and 100 px, the width is 104 + 310 = 414.
            var layoutWidth = padding * 2
            var layoutHeight = 0
            tabPlaceables.forEach {
                layoutWidth += it.width
                layoutHeight = maxOf(layoutHeight, it.height)
            }
            // The divider and indicator are subcomposed here, after the tabs are measured, so the
            // indicator receives positions from this same pass.
            layout(layoutWidth, layoutHeight) {
                val tabPositions = mutableListOf<TabPosition>()
                var left = padding
                // Cleared on every pass, so index i always holds the centre of tab i in content
                // coordinates. With the numbers above, the first tab sits at left 52 with centre
                // 97.
                tabCenters.clear()
                tabPlaceables.forEach {
                    tabCenters.add(left + it.width / 2)
                    it.placeRelative(left, 0)
                    tabPositions.add(TabPosition(left = left.toDp(), width = it.width.toDp()))
                    left += it.width
                }
                // Stores the content width for the scroll effect.
                viewport[0] = layoutWidth
                subcompose(TabSlot.Divider, divider).forEach {
                    // The divider is forced to exactly the content width and placed flush with the
                    // bottom of the tallest tab.
                    val placeable = it.measure(
                        constraints.copy(minHeight = 0, minWidth = layoutWidth, maxWidth = layoutWidth)
                    )
                    placeable.placeRelative(0, layoutHeight - placeable.height)
                }
                // The indicator gets a box the size of the content at 0,0, so it draws over the
                // tabs. The default indicator indexes tabPositions by selectedTabIndex, so that
                // index must name an existing tab.
                subcompose(TabSlot.Indicator) { indicator(tabPositions) }.forEach {
                    it.measure(Constraints.fixed(layoutWidth, layoutHeight)).placeRelative(0, 0)
                }
            }
        }
        // Runs on first composition and again whenever the selection changes. A change cancels a
        // scroll still animating. If no centre has been recorded for the index, it does nothing.
        LaunchedEffect(selectedTabIndex) {
            val tabCenter = tabCenters.getOrNull(selectedTabIndex) ?: return@LaunchedEffect
            // maxValue is content width minus visible width, so viewport[0] - maxValue is the
            // visible width. Subtracting half of it centres the tab, and the result is clamped to
            // the scroll range. With 414 content and 300 visible, maxValue is 114: the second
            // tab's centre 202 gives 52, and the third's centre 312 gives 162, clamped to 114.
            val target = (tabCenter - (viewport[0] - scrollState.maxValue) / 2).coerceIn(0, scrollState.maxValue)
            scrollState.animateScrollTo(target)
        }
    }
}

object TabRowDefaults {
    /**
     * The line under the selected tab: full width of its modifier, height tall, in color.
     */
    @Composable
    fun Indicator(
        modifier: Modifier = Modifier,
        height: Dp = 2.dp,
        color: Color = LocalContentColor.current
    ) {
        // fillMaxWidth fills whatever width the outer modifier allows, which tabIndicatorOffset
        // fixes to the tab's width.
        Box(
            modifier
                .fillMaxWidth()
                .height(height)
                .background(color = color)
        )
    }
}

/**
 * Places the indicator under the given tab, bottom-aligned and as wide as the tab.
 */
fun Modifier.tabIndicatorOffset(currentTabPosition: TabPosition): Modifier =
    fillMaxWidth()
        .wrapContentSize(Alignment.BottomStart)
        .layout { measurable, constraints ->
            val width = currentTabPosition.width.roundToPx()
            // Forces the bar to the tab's width and leaves its height free up to the maximum.
            val placeable = measurable.measure(
                Constraints(minWidth = width, maxWidth = width, minHeight = 0, maxHeight = constraints.maxHeight)
            )
            // wrapContentSize has already dropped the minimum height to 0, so this block is just
            // the bar's height, and BottomStart pins it to the bottom of the indicator box. The x
            // offset is the tab's left edge, measured from the start of the full-width layout.
            layout(constraints.maxWidth, maxOf(placeable.height, constraints.minHeight)) {
                placeable.placeRelative(currentTabPosition.left.roundToPx(), maxOf(constraints.minHeight - placeable.height, 0))
            }
        }

/**
 * Places the indicator under the pager's current tab and, while a swipe is under way, slides and
 * resizes it toward the neighbouring tab by the page offset.
 */
fun Modifier.pagerTabIndicatorOffset(
    pagerState: PagerState,
    tabPositions: List<TabPosition>,
    pageIndexMapping: (Int) -> Int = { it },
): Modifier = layout { measurable, constraints ->
    if (tabPositions.isEmpty()) {
        // With no tabs, the indicator is neither measured nor placed and takes no height.
        layout(constraints.maxWidth, 0) {}
    } else {
        // The mapped page is clamped to the last tab, so a page past the tab count keeps the
        // indicator on the last tab.
        val currentPage = minOf(tabPositions.lastIndex, pageIndexMapping(pagerState.currentPage))
        val currentTab = tabPositions[currentPage]
        val previousTab = tabPositions.getOrNull(currentPage - 1)
        val nextTab = tabPositions.getOrNull(currentPage + 1)
        // A positive offset moves the bar toward the next tab and a negative one toward the
        // previous. At 0, or with no neighbour in that direction, it stays on the current tab.
        val fraction = pagerState.currentPageOffset
        val indicatorWidth = when {
            // Width and left edge are interpolated by the same fraction. With a 90dp tab at 52dp,
            // a 120dp next tab at 142dp and a fraction of 0.25, the width is 97.5dp and the left
            // edge 74.5dp.
            fraction > 0 && nextTab != null -> lerp(currentTab.width, nextTab.width, fraction)
            fraction < 0 && previousTab != null -> lerp(currentTab.width, previousTab.width, -fraction)
            else -> currentTab.width
        }.roundToPx()
        val indicatorOffset = when {
            fraction > 0 && nextTab != null -> lerp(currentTab.left, nextTab.left, fraction)
            fraction < 0 && previousTab != null -> lerp(currentTab.left, previousTab.left, -fraction)
            else -> currentTab.left
        }.roundToPx()
        // The width is fixed to the interpolated value; the height stays free up to the maximum.
        val placeable = measurable.measure(
            Constraints(minWidth = indicatorWidth, maxWidth = indicatorWidth, minHeight = 0, maxHeight = constraints.maxHeight)
        )
        // Given the fixed size from the tab row's indicator slot, minHeight is the row height. The
        // layout therefore fills the row and puts the bar at row height minus bar height, which is
        // the bottom.
        layout(constraints.maxWidth, maxOf(placeable.height, constraints.minHeight)) {
            placeable.placeRelative(indicatorOffset, maxOf(constraints.minHeight - placeable.height, 0))
        }
    }
}
