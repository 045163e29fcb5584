/*
 * Draws the upcoming-releases screen as one lazy column whose content follows the result state
 * observed from the view model. An empty state shows a single empty-state item, a loading state
 * shows ten rows of placeholder cards, and a success state groups the items under sticky date
 * headers with grid rows of cards beneath each. Card callbacks go back to the view model: follow
 * and unfollow are called directly, while detail and product-set navigation are emitted from a
 * composition-scoped coroutine. The product-set id and date are written to the view model before
 * that emission.
 */
package co.obdedex.pinto.ui.upcoming.composable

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
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import co.obdedex.pinto.ui.base.compose.grid.NonlazyGrid
import co.obdedex.pinto.ui.base.compose.text.PintoOpunText
import co.obdedex.pinto.ui.base.compose.utils.OnLoadMore
import co.obdedex.pinto.ui.review.adapter.LoadMoreState
import co.obdedex.pinto.ui.upcoming.UpcomingComposableViewModel
import co.obdedex.pinto.ui.upcoming.model.UiUpcomingListItemModel
import co.obdedex.pinto.ui.upcoming.model.UpcomingListResultState

import kotlinx.coroutines.launch

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun UpcomingListComposable(viewModel: UpcomingComposableViewModel) {
    // The same list state is given to the LazyColumn below, so OnLoadMore and the column share one
    // scroll position.
    val listState = rememberLazyListState()
    listState.OnLoadMore(0) {}
    val config = LocalConfiguration.current
    // The scope is tied to this composition and runs the emit calls in the card callbacks, which
    // are made inside launch.
    val coroutineScope = rememberCoroutineScope()
    val showLoadMore = viewModel.showLoadMore.observeAsState()
    // observeAsState recomposes this function whenever the LiveData changes, and its value stays
    // null until the first emission.
    val upcomingListState = viewModel.upcomingListResultState.observeAsState()
    val loadMoreState = showLoadMore.value.let { LoadMoreState.Loading }

    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(id = core.R.color.bg_base)),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        state = listState
    ) {
        // The column count also sets the size of each grid row; a width of 720dp gives 6 cards per
        // row, while exactly 600dp gives 3.
        val columnCount = if (config.screenWidthDp > 600) 6 else 3

        // The value comes through a State getter and can't be smart-cast, which is why the success
        // branch casts it explicitly.
        when (upcomingListState.value) {
            is UpcomingListResultState.Empty -> {
                item {
                    UpcomingEmptyComposable()
                }
            }
            is UpcomingListResultState.Loading -> {
                // Ten placeholder rows are drawn, each filled to the full column count with fake
                // cards.
                for (i in 0..9) {
                    item {
                        NonlazyGrid(rowCount = columnCount,
                            count = columnCount,
                            modifier = Modifier
                                .fillMaxSize()
                                .background(colorResource(id = core.R.color.bg_base))
                        )  {
                            UpcomingFakeCardComposable()
                        }
                    }
                }
            }
            is UpcomingListResultState.Success -> {
                val items = (upcomingListState.value as UpcomingListResultState.Success).data
                // The date title is filled forward, so items with an empty title take the last
                // non-empty one; titles "Mon", "", "Tue", "" become "Mon", "Mon", "Tue", "Tue",
                // and leading empty items keep an empty title.
                var currentDateTitle = ""
                items.forEach { item -> // fill empty value
                    if (item.dateTitle.isNotEmpty()) {
                        currentDateTitle = item.dateTitle
                    }
                    // The title is written into the model objects themselves, so a later
                    // recomposition over the same list gives the same result.
                    item.dateTitle = currentDateTitle
                }
                // groupBy keeps keys in first-seen order, so headers follow list order, and a
                // title that reappears later is merged under its first group.
                val groupBy = items.groupBy { it.dateTitle }
                for (entry in groupBy) {
                    // The opaque base background keeps cards that scroll under the pinned header
                    // from showing through it.
                    stickyHeader { // Sticky title here and not in upcoming card composable
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .background(colorResource(id = core.R.color.bg_base))
                                .padding(bottom = 8.dp)
                        ) {
                            PintoOpunText(
                                entry.key,
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .background(
                                        colorResource(id = core.R.color.warm_black_06_fill_secondary),
                                        shape = RoundedCornerShape(8.dp)
                                    )
                                    .padding(horizontal = 12.dp, vertical = 4.dp),
                                fontSize = 16.sp,
                                color = colorResource(id = com.obdedex.epubreader.R.color.labels_1_primary)
                            )
                        }
                    }

                    val array = entry.value
                    // Only items with a non-null model reach the grid; the others only help carry
                    // a date title forward.
                    val array2 = mutableListOf<UiUpcomingListItemModel>()
                    array.forEach {
                        if (it.uiUpcomingModel != null) {
                            array2.add(it)
                        }
                    }
                    // Each group is split into rows of the column count; for example, 7 items with
                    // 3 columns give rows of 3, 3 and 1.
                    val array3 = array2.chunked(columnCount)
                    for (arrayItem in array3) {
                        item {
                            // count is the real row length, so the last, shorter row never indexes
                            // past arrayItem.
                            NonlazyGrid(
                                rowCount = columnCount,
                                count = arrayItem.count(),
                                modifier = Modifier
                                    .fillMaxSize()
                                    .background(colorResource(id = core.R.color.bg_base))
                                    .padding(bottom = 16.dp)
                            ) { index ->
                                if (arrayItem[index].uiUpcomingModel != null) {
                                    UpcomingCardComposable(
                                        uiUpcomingModel = arrayItem[index].uiUpcomingModel!!,
                                        onFollowItem = { ebookIds, isFollow ->
                                            if (isFollow) {
                                                // The follow flag from the card decides between
                                                // following and unfollowing the same ebook ids.
                                                viewModel.followEBooks(ebookIds)
                                            } else {
                                                viewModel.unFollowEBooks(ebookIds)
                                            }
                                        },
                                        goToEbookDetail = {
                                            coroutineScope.launch {
                                                viewModel.intentToEbookDetail.emit(it)
                                            }
                                        },
                                        goToProductSet = { productID, date, ebook_ids ->
                                            coroutineScope.launch {
                                                // The id and date are stored before the emission, so
                                                // a collector reacting to it already finds them set.
                                                viewModel.upcomingProductsetIdClick = productID
                                                viewModel.upcomingProductsetDateClick = date
                                                viewModel.intentToProductSet.emit(
                                                    Pair(
                                                        productID,
                                                        ebook_ids
                                                    )
                                                )
                                            }
                                        }
                                    )
                                }
                            }
                        }
                    }
                }
            }
            // No state has arrived yet, so nothing is shown.
            null -> {}
        }
    }
}
