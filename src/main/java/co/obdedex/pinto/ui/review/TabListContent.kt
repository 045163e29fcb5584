/*
 * Emits one tab per title, marks the tab whose index equals the pager's current page as selected,
 * and scrolls the pager to a tab when it is tapped. The pager state is the only shared state: the
 * tabs read the selection from it, and clicks write to it through the supplied coroutine scope. As
 * a result, tapping a tab and swiping the pager both change the same selection.
 */
package co.obdedex.pinto.ui.review

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.Tab
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import co.obdedex.pinto.ui.base.compose.text.PintoOpunText
import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class TabListContent(
    private val tabList: List<String>,
    private val pagerState: PagerState,
    private val coroutineScope: CoroutineScope
) {
    @Composable
    operator fun invoke() {
        // A title's list position doubles as its page number, so the third title in tabList maps
        // to pager page 2.
        tabList.forEachIndexed { index, title ->
            val selected = pagerState.currentPage == index
            Tab(
                selected = selected,
                onClick = {
                    coroutineScope.launch {
                        pagerState.animateScrollToPage(index)
                    }
                },
                modifier = Modifier
                    .widthIn(min = 130.dp)
                    .background(colorResource(id = core.R.color.bg_base))
                    .height(56.dp),
                selectedContentColor = colorResource(id = core.R.color.red_01_primary),
                text = {
                    PintoOpunText(
                        text = title,
                        color = colorResource(id = core.R.color.warm_black_01_label_primary)
                    )
                }
            )
        }
    }
}
