/*
 * Builds one tab for each title in tabList and marks as selected the tab whose index equals the
 * pager's current page. A tap starts an animated scroll of the pager on the supplied coroutine
 * scope. The tab row and the pager therefore share a single PagerState, so a swipe on the pager
 * also moves the selection here.
 */
package co.obdedex.pinto.ui.transactionhistory

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.height
import androidx.compose.material.Tab
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp

import co.obdedex.pinto.ui.base.compose.text.PintoOpunText

import com.google.accompanist.pager.PagerState

import core.R as BookCoreR

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class TabRowContent(
    private val tabList: List<String>,
    private val pagerState: PagerState,
    private val coroutineScope: CoroutineScope
) {

    @Composable
    operator fun invoke() {
        // The tab index is used as the page index, so tabList must list titles in the same order
        // as the pager's pages.
        tabList.forEachIndexed { index, title ->
            Tab(
                selected = pagerState.currentPage == index,
                onClick = {
                    coroutineScope.launch {
                        // animateScrollToPage is a suspend function, so it runs in a launched
                        // coroutine and not directly in the click handler.
                        pagerState.animateScrollToPage(index)
                    }
                },
                modifier = Modifier
                    .background(
                        color = colorResource(id = BookCoreR.color.bg_base)
                    )
                    .height(56.dp),
                text = {
                    PintoOpunText(
                        text = title,
                        color = colorResource(id = BookCoreR.color.warm_black_01_label_primary)
                    )
                },
                selectedContentColor = colorResource(id = BookCoreR.color.red_01_primary),
            )
        }
    }
}
