/*
 * Emits one tab per title. The tab at the pager's current page is marked selected, and tapping a
 * tab scrolls the pager to it with an animation.
 */
package co.obdedex.pinto.ui.ebookdetail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.height
import androidx.compose.material.Tab
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState
import core.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class EbookDetailPhoneTabs(
    private val tabList: List<String>, private val pagerState: PagerState, private val coroutineScope: CoroutineScope
) {

    @OptIn(ExperimentalPagerApi::class)
    @Composable
    operator fun invoke() {
        // Selection goes by index, so duplicate titles still map to distinct pages, and an empty
        // list emits no tabs. The tap launches the scroll in the given scope because
        // animateScrollToPage suspends, doing what EbookDetailTabScrollAction does.
        tabList.forEachIndexed { index, title ->
            Tab(
                selected = pagerState.currentPage == index,
                onClick = { coroutineScope.launch { pagerState.animateScrollToPage(index) } },
                modifier = Modifier
                    .background(colorResource(id = R.color.bg_base))
                    .height(56.dp),
                text = { EbookDetailTabletTitle(title = title)() },
                selectedContentColor = colorResource(id = R.color.red_01_primary)
            )

        }
    }

}
