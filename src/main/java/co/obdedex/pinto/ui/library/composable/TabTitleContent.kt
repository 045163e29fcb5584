/*
 * Composable object that draws one tab's title in the primary colour when the pager is on this
 * tab's index, and in the secondary colour otherwise. After the text is laid out, a
 * TabWidthMeasurer writes its measured width into tabWidths at this index. This lets the shared
 * snapshot list collect the title width of each tab.
 */
package co.obdedex.pinto.ui.library.composable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp

import co.obdedex.pinto.ui.base.compose.text.PintoOpunTextWithOnTextLayout

import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState

import core.R

@ExperimentalPagerApi
internal class TabTitleContent(
    private val pagerState: PagerState,
    private val index: Int,
    private val title: String,
    private val density: Density,
    private val tabWidths: SnapshotStateList<Dp>
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        val color = if (pagerState.currentPage == index) {
            colorResource(id = R.color.warm_black_01_label_primary)
        } else {
            colorResource(id = R.color.warm_black_02_label_secondary)
        }
        PintoOpunTextWithOnTextLayout(
            text = title,
            fontSize = 14.sp,
            color = color,
            onTextLayout = remember(index, density) {
                // Keyed on index and density, so recompositions reuse the same callback instance.
                TabWidthMeasurer(tabWidths, index, density)
            }
        )
    }
}
