/*
 * Shows the library as a lazy vertical grid whose column rule comes from the screen width. It
 * draws shimmer placeholders while loading, then a product-set card or a book card per item, and
 * adds shimmer cells while another page loads. Scroll-to-top requests from the shared listener
 * flow and the system back press both use the same scroll: a jump to the third row, then an
 * animated scroll to the first item. Card events are passed to the caller's callbacks along with
 * each item's grid index.
 */
package co.obdedex.pinto.ui.library

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.work.WorkManager
import co.obdedex.network.model.ebook.EbookModel
import co.obdedex.pinto.ui.home.MainListenerViewModel
import co.obdedex.pinto.ui.library.composable.itemList.ItemLibraryBookCardComposable
import co.obdedex.pinto.ui.library.composable.itemList.ItemLibraryProductSetCardComposable
import co.obdedex.pinto.ui.library.model.LibraryMainContentState
import co.obdedex.pinto.ui.library.model.UiLibraryItemModel
import co.obdedex.pinto.ui.review.adapter.LoadMoreState
import kotlinx.coroutines.launch
import kotlin.math.floor

/**
 * Counts how many 107dp cells plus one gap fit in the screen width after the 16dp padding on each
 * side, rounded down. For a 360dp screen, (360 − 32) / 115 is about 2.85, which gives 2. For an
 * 800dp screen, 768 / 115 is about 6.68, which gives 6.
 */
private fun calculateItemsInRow(screenWidthDp: Dp, itemPadding: Dp): Int {
    val cellCommonWidthDp = 107.dp
    val horizontalContentPadding = 16.dp * 2
    val availableWidthAdaptedToPadding = screenWidthDp - horizontalContentPadding
    return floor(availableWidthAdaptedToPadding / (cellCommonWidthDp + itemPadding)).toInt()
}

@Composable
fun LibraryGridListComposableFragment(
    mainListernerViewModel: MainListenerViewModel?,
    libraryMainContentState: LibraryMainContentState?,
    workManager: WorkManager,
    onClickProductSetItem: (productSetID: String, hasItemVol: Boolean) -> Unit,
    onClickProductSetOption: (productSetID: String, ebookId: String) -> Unit,
    onClickBookItem: (item: EbookModel) -> Unit,
    onClickBookOption: (item: UiLibraryItemModel, position: Int) -> Unit,
    onClickBookDownload: (position: Int) -> Unit,
    onDownloadBookSuccess: (position: Int) -> Unit,
    cancelBookDownload: (ebookID: String, position: Int) -> Unit,
    errorInsufficientStorage: () -> Unit,
    isTagCloud: Boolean,
    showLoadMore: LoadMoreState?,
    lazyGridState: LazyGridState,
) {
    val configuration = LocalConfiguration.current
    val itemPadding = 8.dp
    val itemsPerRow = calculateItemsInRow(configuration.screenWidthDp.dp, itemPadding)

    // Low counts become 3 fixed columns, so a 360dp phone still shows 3 columns even though only 2
    // were computed. Counts above 8 are capped at 8 columns. Counts from 4 to 8 let the grid fit
    // as many 107dp columns as the width allows.
    val gridCells = when {
        itemsPerRow <= 3 -> GridCells.Fixed(3)
        itemsPerRow > 8 -> GridCells.Fixed(8)
        else -> GridCells.FixedSize(107.dp)
    }

    // This scope is tied to the composition, so any scroll it launches is cancelled when the grid
    // leaves the screen.
    val coroutineScope = rememberCoroutineScope()
    if (mainListernerViewModel != null) {
        // The Unit key starts the collection once per entry into composition and does not restart
        // it on recomposition.
        LaunchedEffect(Unit) {
            coroutineScope.launch {
                mainListernerViewModel.libraryScrollToTopFlow.collect {
                    // Requests that arrive while the grid is already at the top are ignored. Each
                    // accepted request gets its own coroutine, so a running animation does not
                    // hold up collection of the next one.
                    if (lazyGridState.canScrollBackward) {
                        coroutineScope.launch {
                            // Jump near the top first so the animated scroll stays short
                            if (lazyGridState.firstVisibleItemIndex > itemsPerRow * 2) {
                                // With 3 items per row and the first visible index at 40, the grid
                                // jumps to item 6 and then animates to item 0.
                                lazyGridState.scrollToItem(itemsPerRow * 2)
                            }
                            lazyGridState.animateScrollToItem(0)
                        }
                    }
                }
            }
        }
    }

    // The handler is enabled only while the grid can scroll back, so a back press at the top falls
    // through to the next handler.
    BackHandler(lazyGridState.canScrollBackward) {
        if (lazyGridState.canScrollBackward) {
            coroutineScope.launch {
                if (lazyGridState.firstVisibleItemIndex > itemsPerRow * 2) {
                    lazyGridState.scrollToItem(itemsPerRow * 2)
                }
                lazyGridState.animateScrollToItem(0)
            }
        }
    }

    // The 16dp content padding and the itemPadding spacing are the same values that
    // calculateItemsInRow subtracts.
    LazyVerticalGrid(
        columns = gridCells,
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(core.R.color.bg_base)),
        state = lazyGridState,
        contentPadding = PaddingValues(all = 16.dp),
        verticalArrangement = Arrangement.spacedBy(itemPadding),
        horizontalArrangement = Arrangement.spacedBy(itemPadding),
    ) {
        // Any state other than Loading or Success, including null, leaves the grid empty.
        when (libraryMainContentState) {
            is LibraryMainContentState.Loading -> {
                // Draws 20 placeholder cells with no real data behind them.
                for (i in 0 until 20) {
                    item {
                        ShimmerListItem(
                            ShimmerListType.LibraryGrid(
                                itemWidth = LocalConfiguration.current.screenWidthDp,
                                itemPadding = 8f,
                            ),
                        )
                    }
                }
            }

            is LibraryMainContentState.Success -> {
                // Throws if a Success state carries null data.
                val items = libraryMainContentState.data!!
                // The index is the item's position in the list, and every position-based callback
                // receives it.
                itemsIndexed(items) { index, item ->
                    if (item.isProductSet) {
                        ItemLibraryProductSetCardComposable(
                            item = item,
                            onClickItem = { onClickProductSetItem(it, item.productSetHasItemVol) },
                            onClickOption = { productSetId, ebookId -> onClickProductSetOption( productSetId, ebookId) },
                        )
                    } else {
                        ItemLibraryBookCardComposable(
                            uiLibraryItemModel = item,
                            position = index,
                            isTagCloud = isTagCloud,
                            workManager= workManager,
                            onClickItem = {
                                onClickBookItem.invoke(it)
                            },
                            onClickOption = {
                                    uiLibraryItemModel, i -> onClickBookOption.invoke(uiLibraryItemModel!!, i)
                            },
                            onClickDownload = {
                                onClickBookDownload.invoke(it)
                            },
                            onDownloadSuccess = {
                                onDownloadBookSuccess.invoke(it)
                            },
                            cancelDownload = {
                                eBookID, i -> cancelBookDownload.invoke(eBookID, i)
                            },
                            errorInsufficientStorage = {
                                errorInsufficientStorage.invoke()
                            })
                    }
                }
                // The range 0..5 is inclusive, so six placeholder cells are added after the real
                // items while the next page loads.
                if (showLoadMore == LoadMoreState.Loading){
                    for (i in 0..5){
                        item {
                            ShimmerListItem(
                                ShimmerListType.LibraryGrid(
                                    itemWidth = LocalConfiguration.current.screenWidthDp,
                                    itemPadding = 8f,
                                ),
                            )
                        }
                    }
                }
            }

            else -> {}
        }
    }
}
