/*
 * Hosts the review-to-earn-coins screen. Its ViewModel is created with the tab index from the
 * intent, and its ViewModel events (success toasts, page moves, errors, add-review navigation) are
 * handled through OnEvent. The header, both tab lists and both load-more flags are LiveData
 * observed as Compose state, while the tab row and the pager share one PagerState. ReviewPage
 * draws one tab from its list state: shimmer rows until a Success arrives, then either the empty
 * text or the items.
 */
package co.obdedex.pinto.ui.review

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.ScrollableTabRow
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import co.obdedex.core.base.BaseComposableActivity
import co.obdedex.pinto.ui.base.compose.text.PintoOpunText
import co.obdedex.pinto.ui.compose.OnEvent
import co.obdedex.pinto.ui.ebookdetail.EbookDetailComposableActivity
import co.obdedex.pinto.ui.review.composable.EbookReviewItemContent
import co.obdedex.pinto.ui.review.composable.EbookReviewToGetGcHeaderContent
import co.obdedex.pinto.ui.review.composable.UiReviewToGetGCComposableItemShimmer
import co.obdedex.pinto.ui.review.composable.remainingReviewLoadingCompose
import co.obdedex.pinto.ui.review.composable.reviewHistoryLoadingCompose
import co.obdedex.pinto.ui.review.model.ReviewToGetGCEbookListState
import co.obdedex.pinto.ui.review.model.ReviewToGetGCHeaderState
import co.obdedex.pinto.ui.wishlist.ui.AppBarComposable
import co.obdedex.pinto.utils.ActionError
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import core.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The "review ebooks to get gold coins" screen: the coin header, then two tabs, the ebooks waiting
 * for a review and the review history. The tab to open comes in EXTRA_SELECT_TAB (0 by default).
 */
@OptIn(ExperimentalPagerApi::class)
class EbookReviewToGetGCComposableActivity : BaseComposableActivity() {

    companion object {
        const val EXTRA_SELECT_TAB = "extra-select-tab"
    }

    /**
     * The tab index from the intent is passed to the ViewModel as a Koin parameter, or 0 when the
     * extra is missing.
     */
    val viewModel: EbookReviewToGetGCComposableViewModel by viewModel {
        parametersOf(intent.getIntExtra(EXTRA_SELECT_TAB, 0))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mActivity = this
        setContent {
            // ContentScreenContent(this) returns a composable that is invoked here at once.
            ContentScreenContent(this)()
        }
    }

    fun navigateToEbookDetail(ebookId: String) {
        val intent = Intent(this, EbookDetailComposableActivity::class.java)
        // The detail screen reads the id from the "ebookId" extra.
        intent.putExtra("ebookId", ebookId)
        startActivity(intent)
    }

    @Composable
    fun ContentScreen() {
        val coroutineScope = rememberCoroutineScope()
        val successSnackBarHostState = remember { SnackbarHostState() }
        // Page moves requested by the ViewModel reach this state through
        // EbookReviewPageScrollLauncher, which runs them in coroutineScope.
        val pagerState = rememberPagerState()
        // The order matches the pager: index 0 is waiting for review, index 1 is the history.
        val tabList = listOf(
            stringResource(R.string.review_ebook_tab_waiting_for_review_label),
            stringResource(R.string.review_ebook_tab_review_history_label)
        )
        val isRefreshing = viewModel.showLoadingRefresh.observeAsState()
        val headerState = viewModel.headerState.observeAsState()
        val remainingPageState = viewModel.remainingPageState.observeAsState()
        val reviewedPageState = viewModel.reviewedPageState.observeAsState()
        val remainingLoadMore = viewModel.showRemainingLoadMore.observeAsState()
        val reviewedLoadMore = viewModel.showReviewedLoadMore.observeAsState()

        // Success messages are shown in successSnackBarHostState, which is laid out at the bottom
        // of the Box.
        OnEvent(viewModel.showToastSuccess, SuccessMessageHandler(coroutineScope, successSnackBarHostState))
        OnEvent(viewModel.navigateToPagePosition, EbookReviewPageScrollLauncher(coroutineScope, pagerState))
        OnEvent(viewModel.showErrorForCompose) {
            // Errors are passed to ActionError.checkError together with this activity.
            ActionError.checkError(it, this)
        }
        OnEvent(viewModel.navigateToAddEditReviewEvent) {
            val intent = Intent(this, AddReviewActivity::class.java)
            // The review model travels under the "uiAddEditReviewModel" extra.
            intent.putExtra("uiAddEditReviewModel", it)
            startActivity(intent)
        }

        Box(modifier = Modifier.fillMaxSize()) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(colorResource(R.color.bg_base))
            ) {
                AppBarComposable(
                    titleName = stringResource(R.string.review_ebook_label),
                    contentEnd = {},
                    onClickBack = { finish() }
                )
                SwipeRefresh(
                    state = rememberSwipeRefreshState(isRefreshing.value ?: false),
                    onRefresh = RefreshAction(this@EbookReviewToGetGCComposableActivity)
                ) {
                    Column(modifier = Modifier.fillMaxSize()) {
                        // Any header state other than Success, null included, shows the shimmer.
                        when (val header = headerState.value) {
                            is ReviewToGetGCHeaderState.Success -> EbookReviewToGetGcHeaderContent(
                                earningCoin = header.data.earningGC,
                                currentCoin = header.data.currentGC
                            )
                            else -> UiReviewToGetGCComposableItemShimmer()
                        }
                        ScrollableTabRow(
                            selectedTabIndex = pagerState.currentPage,
                            backgroundColor = colorResource(R.color.bg_base),
                            edgePadding = 0.dp,
                            indicator = { TabIndicatorContent(pagerState)(it) },
                            tabs = { TabListContent(tabList, pagerState, coroutineScope)() }
                        )
                        HorizontalPager(
                            count = tabList.size,
                            state = pagerState,
                            modifier = Modifier.fillMaxSize()
                        ) { page ->
                            if (page == 0) {
                                ReviewPage(
                                    state = remainingPageState.value,
                                    loadMore = remainingLoadMore.value,
                                    isShowReceivedCoin = false,
                                    emptyText = stringResource(R.string.review_ebook_empty_state_waiting_for_review),
                                    onClickedItem = EbookDetailOpenerFirst(this@EbookReviewToGetGCComposableActivity),
                                    onLoadMore = { viewModel.remainingReviewLoadMore() }
                                )
                            } else {
                                ReviewPage(
                                    state = reviewedPageState.value,
                                    loadMore = reviewedLoadMore.value,
                                    isShowReceivedCoin = true,
                                    emptyText = stringResource(R.string.review_ebook_empty_state_review_history),
                                    onClickedItem = EbookDetailOpenerSecond(this@EbookReviewToGetGCComposableActivity),
                                    onLoadMore = { viewModel.reviewedListLoadMore() }
                                )
                            }
                        }
                    }
                }
            }
            SnackbarHost(
                hostState = successSnackBarHostState,
                modifier = Modifier.align(Alignment.BottomCenter)
            )
        }
    }

    @Composable
    private fun ReviewPage(
        state: ReviewToGetGCEbookListState?,
        loadMore: co.obdedex.pinto.ui.review.adapter.LoadMoreState?,
        isShowReceivedCoin: Boolean,
        emptyText: String,
        onClickedItem: (String) -> Unit,
        onLoadMore: () -> Unit,
    ) {
        // Any state other than Success, null included, falls through to the shimmer list.
        when (state) {
            is ReviewToGetGCEbookListState.Success -> {
                // A Success with no items shows the tab's empty text instead of a list.
                if (state.data.isEmpty()) {
                    PintoOpunText(
                        text = emptyText,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(32.dp)
                    )
                } else {
                    EbookReviewItemContent(
                        viewModel = viewModel,
                        data = state.data,
                        loadMoreState = loadMore,
                        isShowReceivedCoin = isShowReceivedCoin,
                        onClickedItem = onClickedItem,
                        onLoadMore = onLoadMore
                    )
                }
            }
            else -> LazyColumn {
                // Five placeholder rows; the history shimmer is used when isShowReceivedCoin is
                // true, and the waiting-list shimmer otherwise.
                items(5, itemContent = if (isShowReceivedCoin) reviewHistoryLoadingCompose else remainingReviewLoadingCompose)
            }
        }
    }
}
