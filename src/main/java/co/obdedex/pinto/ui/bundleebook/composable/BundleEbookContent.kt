/*
 * Renders a bundle's ebooks as one screen section chosen by BundleEbookState: a loading grid, an
 * empty-state image and text or a fixed-column grid of cover cards on success, and an error dialog
 * on failure. Paging and pull-to-refresh go through callbacks, driven by the grid's scroll state
 * on every recomposition. A shared flow of tab positions lets a parent scroll this grid back to
 * the top when the emitted value equals tabPosition.
 */
package co.obdedex.pinto.ui.bundleebook.composable

import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import co.obdedex.network.api.type.EbookFreeType
import co.obdedex.pinto.ui.base.compose.card.EbookCoverCard
import co.obdedex.pinto.ui.base.compose.card.EbookCoverCardType
import co.obdedex.pinto.ui.base.compose.utils.OnLoadMore
import co.obdedex.pinto.ui.base.compose.view.EmptyStateComposable
import co.obdedex.pinto.ui.bundledetail.model.UiBundleEbookModel
import co.obdedex.pinto.ui.bundleebook.model.BundleEbookState
import co.obdedex.pinto.ui.explore.ExploreGridLoading
import co.obdedex.pinto.ui.explore.ExploreShimmerItem
import co.obdedex.pinto.ui.review.adapter.LoadMoreState
import co.obdedex.pinto.utils.DialogUtils
import core.R
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

/**
 * The caller owns data, paging and navigation: this function only reads the two State holders and
 * reports back through the lambdas. The default scrollToTopFlow is a new MutableSharedFlow held by
 * no one else, so with it the scroll-to-top path never runs.
 */
@Composable
fun BundleEbookContent(
    modifier: Modifier,
    activity: Activity,
    bundleData: State<BundleEbookState>,
    showLoadMore: State<LoadMoreState>,
    startLoadMoreAtItem: Int,
    emptyStatDrawable: Int,
    emptyStateString: Int,
    checkEnablePullToRefresh: (Boolean) -> Unit,
    onLoadMore: () -> Unit,
    onClickPurchase: (UiBundleEbookModel) -> Unit,
    onClickItem: (String) -> Unit,
    scrollToTopFlow: SharedFlow<Int> = MutableSharedFlow(),
    tabPosition: Int = 0
) {
    // Remembered across recompositions and used below to launch the scroll-to-top collector.
    val coroutineScope = rememberCoroutineScope()
    Column(
        modifier = modifier
            .background(colorResource(id = R.color.bg_base))
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Any state other than the three listed falls to the empty branch and draws nothing inside
        // the column.
        when (val value = bundleData.value) {
            is BundleEbookState.Loading -> {
                ExploreGridLoading()
            }

            is BundleEbookState.Success -> {
                // A successful but empty list shows the empty state instead, so the load-more and
                // pull-to-refresh callbacks are not called in that case.
                if (value.data.isEmpty()) {
                    EmptyStateComposable(
                        image = painterResource(id = emptyStatDrawable),
                        description = stringResource(id = emptyStateString)
                    )
                } else {
                    // This grid state exists only while the non-empty branch is composed; leaving
                    // it and coming back starts a fresh state at the first item.
                    val state = rememberLazyGridState()
                    val configuration = LocalConfiguration.current
                    // Screens wider than 600dp get 6 columns, others 3; a 411dp-wide phone, for
                    // example, gets 3.
                    val columnCount = if (configuration.screenWidthDp > 600) {
                        6
                    } else {
                        3
                    }
                    // The Unit key runs this once per entry into this branch, so the collector
                    // keeps the tabPosition and columnCount seen at that time even if they change
                    // later.
                    LaunchedEffect(key1 = Unit) {
                        coroutineScope.launch {
                            scrollToTopFlow.filter { position ->
                                position == tabPosition
                            }.collect {
                                // Jump close to the top first so the animated scroll stays short
                                if (state.firstVisibleItemIndex >= columnCount * 2) {
                                    // With 3 columns and the first visible item at index 20, this
                                    // jumps to index 6, so the animation covers only six items.
                                    state.scrollToItem(columnCount * 2)
                                }
                                state.animateScrollToItem(0)
                            }
                        }
                    }

                    // Recomputed on each recomposition; only the Loading state shows placeholder
                    // cells.
                    val isShowLoadMore = showLoadMore.value == LoadMoreState.Loading
                    // Reported during composition on every recomposition: true only while the
                    // first visible item is scrolled by zero pixels.
                    checkEnablePullToRefresh(state.firstVisibleItemScrollOffset == 0)
                    // Hands the threshold item and the paging callback to the grid's OnLoadMore
                    // helper.
                    state.OnLoadMore(startLoadMoreAtItem) { onLoadMore() }
                    LazyVerticalGrid(
                        columns = GridCells.Fixed(columnCount),
                        modifier = Modifier
                            .fillMaxSize()
                            .background(colorResource(id = R.color.bg_base)),
                        state = state,
                        verticalArrangement = Arrangement.spacedBy(16.dp),
                        horizontalArrangement = Arrangement.spacedBy(if (configuration.screenWidthDp > 600) {
                            16.dp
                        } else {
                            12.dp
                        }),
                    ) {
                        // isPurchased is true when purchased is true, or when the ebook is in the
                        // library and either free type is Original; && binds tighter than ||, so
                        // purchased alone is enough.
                        itemsIndexed(value.data) { _, item ->
                            EbookCoverCard(
                                modifier = Modifier,
                                ebookId = item.ebookId,
                                coverImage = item.coverImageUrl,
                                bookName = item.title,
                                authorName = item.authorNames,
                                rating = item.rating.toDouble(),
                                category = item.category?.name,
                                ebookPriceState = item.ebookPriceState,
                                type = EbookCoverCardType.DYNAMIC,
                                bookVolume = item.productSetVol,
                                isPurchased = item.purchased == true || item.ebookModel?.addedToLibrary == true && (item.ebookModel?.freeType == EbookFreeType.Original || item.ebookModel?.googleFreeType == EbookFreeType.Original),
                                hasEndedAt = item.discount?.hasEndedAt,
                                onClickPurchase = {
                                    onClickPurchase(item)
                                },
                                onItemClick = {
                                    onClickItem(item.ebookId)
                                }
                            )
                        }
                        // Adds one shimmer cell per column after the last card, for example three
                        // on a phone.
                        if (isShowLoadMore) {
                            repeat(columnCount) {
                                item {
                                    ExploreShimmerItem()
                                }
                            }
                        }
                    }
                }
            }

            is BundleEbookState.Error -> {
                // Keyed on the Error value, so the dialog is shown once per distinct error, not on
                // every recomposition.
                LaunchedEffect(key1 = value) {
                    DialogUtils.showErrorDialog(
                        activity,
                        value.error
                    )
                }
            }

            else -> {}
        }
    }
}
