/*
 * Handles a tap on a home feed tab. The tab whose slug is "upcoming" opens a separate activity
 * through the fragment's result launcher. Any other tab either switches the pager to its page or,
 * if it is already shown, scrolls its list back to the top. Scrolling and paging run as coroutines
 * in the given scope because both calls suspend.
 */
package co.obdedex.pinto.ui.home

import android.content.Intent
import androidx.compose.foundation.lazy.LazyListState
import co.obdedex.pinto.ui.home.model.FeedTabOptionModel
import co.obdedex.pinto.ui.upcoming.UpcomingComposableActivity
import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class TabClickAction(
    private val tabItem : FeedTabOptionModel,
    private val pagerState: PagerState,
    private val index: Int,
    private val scrollState: LazyListState,
    private val coroutineScope: CoroutineScope,
    private val fragment: MainHomeComposableFragment
): () -> Unit {
    override fun invoke() {
        if (tabItem.slug == "upcoming") {
            val intent = Intent(
                fragment.requireActivity(),
                UpcomingComposableActivity::class.java
            )
            fragment.resultUpcomingActivity.launch(intent)
        } else {
            // Tapping the tab that is already shown follows the same steps as ScrollToTopAction:
            // jump to item 2 if the list is further down, then animate to 0.
            if (pagerState.currentPage == index) {
                if (scrollState.canScrollBackward) {
                    coroutineScope.launch {
                        if (scrollState.firstVisibleItemIndex > 2) {
                            scrollState.scrollToItem(2)
                        }
                        scrollState.animateScrollToItem(0)
                    }
                }
            } else {
                // A different tab animates the pager to this tab's index.
                coroutineScope.launch {
                    pagerState.animateScrollToPage(index)
                }
            }
        }
    }
}
