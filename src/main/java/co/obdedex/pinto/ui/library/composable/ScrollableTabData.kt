package co.obdedex.pinto.ui.library.composable

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.ScrollState
import androidx.compose.ui.unit.Density

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Scroll animation used when the selected tab is brought into view.
private val ScrollableTabRowScrollSpec: AnimationSpec<Float> =
    tween(durationMillis = 250, easing = FastOutSlowInEasing)

internal class ScrollableTabData(
    private val scrollState: ScrollState,
    private val coroutineScope: CoroutineScope
) {

    /**
     * Last tab scrolled to. It is null until the first layout, so the first call always scrolls.
     */
    private var selectedTab: Int? = null

    fun onLaidOut(
        density: Density,
        edgeOffset: Int,
        tabPositions: List<TabPosition>,
        selectedTab: Int
    ) {
        // Animate if the new tab is different from the old tab, or this is called for the first
        // time (i.e no tab is selected)
        if (this.selectedTab != selectedTab) {
            this.selectedTab = selectedTab
            tabPositions.getOrNull(selectedTab)?.let {
                // Scrolling to the center of the tab, edgeOffset since the first tab can be
                // scrolled a bit
                val calculatedOffset = calculateTabOffset(it, density, edgeOffset, tabPositions)
                // Skips launching an animation when the row already sits at the target offset.
                if (scrollState.value != calculatedOffset) {
                    coroutineScope.launch {
                        scrollState.animateScrollTo(
                            calculatedOffset,
                            animationSpec = ScrollableTabRowScrollSpec
                        )
                    }
                }
            }
        }
    }

    private fun calculateTabOffset(
        tab: TabPosition,
        density: Density,
        edgeOffset: Int,
        tabPositions: List<TabPosition>
    ): Int = with(density) {
        // tabPositions is non-empty here, because getOrNull found the selected tab. Example: last
        // right edge 500px, edgeOffset 20 and maxValue 220 give total 520 and visible 300. A tab
        // at left 200, width 100 gives 200 - (150 - 50) = 100, within 0..220.
        val totalTabRowWidth =
            tabPositions.last().right.roundToPx() + edgeOffset
        // maxValue is how far the content extends past the viewport, so this is the viewport
        // width.
        val visibleWidth = totalTabRowWidth - scrollState.maxValue
        val tabOffset = tab.left.roundToPx()
        val scrollerCenter = visibleWidth / 2
        val tabWidth = tab.width.roundToPx()
        val centeredTabOffset = tabOffset - (scrollerCenter - tabWidth / 2)
        // How much space we have to scroll. If the visible width is >= to the total width, then
        // we have no space to scroll as everything is always visible.
        val availableSpace = (totalTabRowWidth - visibleWidth).coerceAtLeast(0)
        centeredTabOffset.coerceIn(0, availableSpace)
    }
}
