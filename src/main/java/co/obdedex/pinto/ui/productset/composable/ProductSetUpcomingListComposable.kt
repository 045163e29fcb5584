/*
 * Renders a product set's upcoming list as one lazy column fed by three LiveData streams on
 * ProductSetComposableViewModel: the list result, the footer and the load-more state. On success
 * the items are grouped under date titles, and each group gets a sticky header followed by rows of
 * cards cut to the grid width. While loading it shows shimmer rows, and when empty it shows a
 * single empty-state item. A load-more spinner and the footer are appended after whichever branch
 * ran. Card actions go to the view model's follow and unfollow calls and to its navigation event
 * flow.
 */
package co.obdedex.pinto.ui.productset.composable

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import co.obdedex.pinto.ui.base.compose.grid.NonlazyGrid
import co.obdedex.pinto.ui.base.compose.text.PintoOpunText
import co.obdedex.pinto.ui.base.compose.utils.OnLoadMore
import co.obdedex.pinto.ui.explore.ExploreShimmerItem
import co.obdedex.pinto.ui.base.compose.view.PintoLoadmore
import co.obdedex.pinto.ui.productset.ProductSetComposableViewModel
import co.obdedex.pinto.ui.productset.model.ProductSetFooterState
import co.obdedex.pinto.ui.review.adapter.LoadMoreState
import co.obdedex.pinto.ui.upcoming.composable.UpcomingCardComposable
import co.obdedex.pinto.ui.upcoming.model.UpcomingListResultState
import kotlinx.coroutines.launch

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ProductSetUpcomingListComposable(
    viewModel: ProductSetComposableViewModel
) {
    // observeAsState yields null until the LiveData first emits. A null result falls through to
    // the else branch, so no list items are drawn.
    val resultState: UpcomingListResultState? by viewModel.upcomingListResultState
        .observeAsState()
    val footerState: ProductSetFooterState? by viewModel.productSetFooterState
        .observeAsState()
    val lazyListState = rememberLazyListState()
    val configuration = LocalConfiguration.current
    val coroutineScope = rememberCoroutineScope()
    val loadMoreState by viewModel.upcomingShowLoadMore
        .observeAsState()
    // Only LoadMoreState.Loading shows the spinner; null or any other value hides it.
    val isShowLoadMore = loadMoreState == LoadMoreState.Loading
    // OnLoadMore gets the same state object the LazyColumn uses, so it reads this list's scroll
    // position, along with the threshold 1 and the view model's load-more call.
    lazyListState.OnLoadMore(1, { viewModel.getUpcomingProductSetItemsLoadmore() })
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(color = colorResource(id = core.R.color.bg_base)),
        state = lazyListState,
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // A width above 600 dp gives 6 columns, and anything else gives 3, so exactly 600 gives 3.
        // This count sets both the card row chunking and the shimmer row width.
        val spanCount = if (configuration.screenWidthDp > 600) 6 else 3

        when (resultState) {
            is UpcomingListResultState.Success -> {
                // A delegated property cannot be smart-cast, so the branch casts it explicitly.
                val upcomingList = (resultState as UpcomingListResultState.Success).data
                // Items without a date title fall under the nearest preceding title
                var dateTitle = ""
                // This rewrites the items in place during composition. For example, titles "A",
                // "", "B", "" become "A", "A", "B", "B". Items before the first title keep the
                // empty string and form their own group under an empty header. Running it again on
                // the filled list changes nothing.
                for (upcomingItem in upcomingList) {
                    if (upcomingItem.dateTitle.isNotEmpty()) {
                        dateTitle = upcomingItem.dateTitle
                    }
                    upcomingItem.dateTitle = dateTitle
                }
                // groupBy keeps keys in order of first appearance, so headers follow list order. A
                // title that reappears later, not next to its first run, is merged into its
                // earlier group.
                val upcomingItems = upcomingList.groupBy { it.dateTitle }
                for (entry in upcomingItems) {
                    // stickyHeader is why the function opts into ExperimentalFoundationApi. The
                    // bg_base background on the Box hides cards that scroll beneath the pinned
                    // header.
                    stickyHeader {
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .background(color = colorResource(id = core.R.color.bg_base))
                                .padding(bottom = 8.dp),
                            contentAlignment = Alignment.TopStart
                        ) {
                            PintoOpunText(
                                text = entry.key,
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .background(
                                        color = colorResource(id = core.R.color.warm_black_06_fill_secondary),
                                        shape = RoundedCornerShape(8.dp)
                                    )
                                    .padding(horizontal = 12.dp, vertical = 4.dp),
                                fontSize = 16.sp,
                                color = colorResource(id = com.obdedex.epubreader.R.color.labels_1_primary)
                            )
                        }
                    }

                    // Items with no model are dropped before chunking so that each row is counted
                    // only from drawable cards. For example, 7 cards with 3 columns give rows of
                    // 3, 3 and 1, and the last grid gets count 1.
                    entry.value.filter { it.uiUpcomingModel != null }
                        .chunked(spanCount)
                        .forEach { upcomingItemList ->
                            item {
                                NonlazyGrid(
                                    rowCount = spanCount,
                                    count = upcomingItemList.size,
                                    modifier = Modifier
                                        .fillMaxSize()
                                        .background(
                                            color = colorResource(id = core.R.color.bg_base)
                                        )
                                        .padding(bottom = 16.dp)
                                ) { index ->
                                    if (upcomingItemList[index].uiUpcomingModel != null) {
                                        val uiUpcomingModel =
                                            upcomingItemList[index].uiUpcomingModel!!
                                        UpcomingCardComposable(
                                            uiUpcomingModel = uiUpcomingModel,
                                            onFollowItem = { eBookIds, isFollow ->
                                                if (isFollow) {
                                                    // The card's flag picks follow or unfollow, and the
                                                    // ids it passes are forwarded unchanged.
                                                    viewModel.followEBooks(eBookIds)
                                                } else {
                                                    viewModel.unFollowEBooks(eBookIds)
                                                }
                                            },
                                            goToEbookDetail = {
                                                coroutineScope.launch {
                                                    // emit suspends, so it runs in the composition-bound
                                                    // scope, which is cancelled if this composable
                                                    // leaves the screen.
                                                    viewModel.navigateToEbookDetailEvent.emit(
                                                        it
                                                    )
                                                }
                                            },
                                            goToProductSet = { _, _, _ ->

                                            }
                                        )
                                    }
                                }
                            }
                        }
                }
            }

            is UpcomingListResultState.Loading -> {
                // Ten placeholder rows, each filled with spanCount shimmer cells, give 30 cells on
                // a narrow screen and 60 on a wide one.
                repeat(10) {
                    item {
                        NonlazyGrid(
                            rowCount = spanCount,
                            count = spanCount,
                            modifier = Modifier
                                .fillMaxSize()
                                .background(color = colorResource(id = core.R.color.bg_base)),
                            invoke = { ExploreShimmerItem() }
                        )
                    }
                }
            }

            is UpcomingListResultState.Empty -> {
                item {
                    ProductSetContentEmptyComposable()
                }
            }

            else -> {}
        }
        // This is checked apart from resultState, so the spinner can appear after success, loading
        // or empty content alike.
        if (isShowLoadMore) {
            item { PintoLoadmore() }
        }
        // The footer is drawn only for Success, and the same explicit cast is used because
        // footerState is delegated. Tapping the user image calls onClickUserProfile.
        if (footerState is ProductSetFooterState.Success) {
            item {
                ProductSetFooterComposable(
                    data = (footerState as ProductSetFooterState.Success).data,
                    onClickUserImage = { viewModel.onClickUserProfile() }
                )
            }
        }
    }
}
