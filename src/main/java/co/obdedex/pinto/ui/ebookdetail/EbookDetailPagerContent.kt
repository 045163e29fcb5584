/*
 * Picks each pager page's body. While the view model's loading flag is true, every page shows the
 * loading view. Otherwise page 0 shows the detail page and page 1 the review page.
 */
package co.obdedex.pinto.ui.ebookdetail

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import com.google.accompanist.pager.PagerScope

class EbookDetailPagerContent(
    private val activity: EbookDetailComposableActivity

) {

    @Composable
    fun PagerScope.Content(page: Int) {
        val showLoading by activity.viewModel.showEBookLoadingFragment.observeAsState()
        // Null, before the LiveData first emits, counts as not loading. Page indices other than 0
        // and 1 render nothing.
        if (showLoading == true) {
            activity.LoadingView()
        } else {
            when (page) {
                0 -> activity.EbookDetailPage()
                1 -> activity.EbookReviewPage()
            }
        }
    }

}
