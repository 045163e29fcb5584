/*
 * Emits one Material Tab per string in tabList. A tab is selected when its index equals the
 * pager's current page, and tapping it launches a coroutine that animates the pager to that index.
 * All tabs share a 56dp height, the bg_base background, the red selected content color and 16sp
 * weight-500 centered text padded 16dp vertically and 36dp horizontally. The body is skipped
 * through skipToGroupEnd when the masked changed flags equal 2 and the composer is skipping.
 * Otherwise it runs between optional trace markers.
 */
package co.obdedex.pinto.ui.ebookdetail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Tab
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.google.accompanist.pager.PagerState

import core.R

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class EbookDetailTabsContent(
    private val tabList: List<String>,
    private val pagerState: PagerState,
    private val coroutineScope: CoroutineScope,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0x0000000b) != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -979559395,
                    changed,
                    -1,
                    "co.obdedex.pinto.ui.ebookdetail.EbookDetailComposableActivity.EbookDetailContentTablet.<anonymous>.<anonymous>.<anonymous>.<anonymous> (EbookDetailComposableActivity.kt:1445)"
                )
            }
            // The tab at list index i scrolls the pager to page i, so tab order must match page
            // order. An empty list emits no tabs.
            for ((index, item) in tabList.withIndex()) {
                // Selection reads pagerState.currentPage during composition, so the highlighted
                // tab follows the pager whether the page changed by a swipe or by a tap here.
                Tab(selected = pagerState.currentPage == index, onClick = {
                    coroutineScope.launch {
                        // animateScrollToPage is a suspending call, so it must run in the launched
                        // coroutine because onClick is a plain callback.
                        pagerState.animateScrollToPage(index)
                    }
                }, modifier = Modifier
                    .background(colorResource(id = R.color.bg_base))
                    .height(56.dp), selectedContentColor = colorResource(
                    id = R.color.red_01_primary
                ), text = {
                    Text(
                        text = item,
                        style = TextStyle(
                            fontSize = 16.sp,
                            lineHeight = 24.sp,
                            fontFamily = FontFamily(
                                Font(
                                    resId = R.font.ir_1,
                                    weight = FontWeight(500)
                                )
                            )
                        ),
                        textAlign = TextAlign.Center,
                        modifier = Modifier.padding(
                            vertical = 16.dp,
                            horizontal = 36.dp
                        )
                    )
                })
            }

            if (isTraceInProgress()){
                traceEventEnd()
            }
        }else{
            // The composer keeps the previously emitted tabs as they are instead of rebuilding
            // them.
            composer.skipToGroupEnd()
        }
    }
}
