package co.obdedex.pinto.ui.library.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.work.WorkManager
import co.obdedex.network.model.ebook.EbookModel
import co.obdedex.pinto.ui.library.ShimmerListItem
import co.obdedex.pinto.ui.library.ShimmerListType
import co.obdedex.pinto.ui.library.composable.itemList.ItemLibraryBookCardComposable
import co.obdedex.pinto.ui.library.model.LibraryMainContentState
import co.obdedex.pinto.ui.library.model.UiLibraryItemModel
import co.obdedex.pinto.ui.review.adapter.LoadMoreState

/**
 * The book grid of one product set: placeholder cells while it loads, then one book card a
 * library item, and six more placeholders while the next page loads.
 */
@Composable
fun LibraryMainContentComposable(
    gridCells: GridCells,
    gridState: LazyGridState,
    libraryState: LibraryMainContentState?,
    loadMoreState: LoadMoreState?,
    onClickOption: (UiLibraryItemModel, Int) -> Unit,
    onClickDownload: (Int) -> Unit,
    onClickItem: (EbookModel) -> Unit = {},
) {
    val workManager = WorkManager.getInstance(LocalContext.current)
    LazyVerticalGrid(
        columns = gridCells,
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(core.R.color.bg_base)),
        state = gridState,
        contentPadding = PaddingValues(all = 16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        when (libraryState) {
            is LibraryMainContentState.Loading -> {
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
                itemsIndexed(libraryState.data.orEmpty()) { index, item ->
                    ItemLibraryBookCardComposable(
                        uiLibraryItemModel = item,
                        position = index,
                        isTagCloud = false,
                        workManager = workManager,
                        onClickItem = onClickItem,
                        onClickOption = { m, i -> onClickOption(m!!, i) },
                        onClickDownload = onClickDownload,
                        onDownloadSuccess = {},
                        cancelDownload = { _, _ -> },
                        errorInsufficientStorage = {},
                    )
                }
                if (loadMoreState == LoadMoreState.Loading) {
                    for (i in 0..5) {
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
