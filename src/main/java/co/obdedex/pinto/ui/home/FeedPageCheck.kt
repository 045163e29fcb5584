/*
 * Starts loading feed data for the pager's current page, but only if that page's slot still holds
 * the None placeholder. Before it calls initFeedDataFromTab, it records the page on the view
 * model.
 */
package co.obdedex.pinto.ui.home

import android.util.Log
import androidx.compose.runtime.snapshots.SnapshotStateList
import co.obdedex.pinto.ui.home.model.FeedItemState
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState

class FeedPageCheck(
    private val feedList: SnapshotStateList<FeedItemState>,
    private val pagerState: PagerState,
    private val fragment: MainHomeComposableFragment,

    ) {
    @ExperimentalPagerApi
    suspend operator fun invoke() {
        // The isNotEmpty check guards only the empty case, so currentPage must also be a valid
        // index into feedList.
        if (feedList.isNotEmpty() && feedList[pagerState.currentPage] is FeedItemState.None) {
            Log.d(
                "main home compose",
                "page = " + pagerState.currentPage.toString()
            )
            fragment.mViewModel.currentPageFeed = pagerState.currentPage
            fragment.mViewModel.initFeedDataFromTab(
                pagerState.currentPage
            )
        }
    }
}
