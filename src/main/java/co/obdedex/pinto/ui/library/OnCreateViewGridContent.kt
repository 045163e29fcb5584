/*
 * Renders the library's main vertical grid from a content state. The Loading state shows
 * placeholder cells, and the Success state shows one book card per loaded item, followed by more
 * placeholders while another page loads. Every card callback leads back into the fragment: item
 * clicks, option menus, file checks, download success, cancellation, and an error dialog for
 * insufficient storage. Cancelling a download updates the fragment's cancel list and download
 * counter before the fragment updates its resume-all state for that position.
 */
package co.obdedex.pinto.ui.library

import androidx.appcompat.app.AppCompatDialog
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import co.obdedex.pinto.ui.library.composable.itemList.ItemLibraryBookCardComposable
import co.obdedex.pinto.ui.library.composable.itemList.ItemLibraryLoading
import co.obdedex.pinto.ui.library.model.LibraryMainContentState
import co.obdedex.pinto.ui.library.model.UiLibraryItemModel
import co.obdedex.pinto.ui.review.adapter.LoadMoreState
import co.obdedex.pinto.utils.DialogUtils

/**
 * Both State values are read inside the grid content, so a change to either one rebuilds the
 * items. In the Success state, the data list and the fragment's workManager must be non-null, or
 * the `!!` throws.
 */
@Composable
fun OnCreateViewGridContent(
    gridCells: GridCells,
    mainLazyGridState: LazyGridState,
    libraryMainContentState: State<LibraryMainContentState>,
    fragment: LibraryProductSetComposableFragment,
    showMainLoadMore: State<LoadMoreState>
) {
    LazyVerticalGrid(
        columns = gridCells, modifier = Modifier.fillMaxSize(),
        state = mainLazyGridState,
        contentPadding = PaddingValues(16.dp),
        reverseLayout = false,
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        content = {
            libraryMainContentState.apply {
                // Twenty placeholder cells stand in for the whole list. Any state other than
                // Loading or Success adds no items, so the grid stays empty.
                if (value is LibraryMainContentState.Loading) {
                    repeat(20) {
                        item { ItemLibraryLoading() }
                    }
                } else if (value is LibraryMainContentState.Success) {
                    // The explicit cast is needed because `value` is read from State through
                    // `apply`, so no smart cast applies here.
                    val data = (value as LibraryMainContentState.Success).data!!
                    // With a null key, each cell is identified by its index. Any remembered state
                    // inside a card therefore follows the position, not the ebook.
                    items(
                        count = data.size,
                        key = null,
                        itemContent = { index ->
                            val item = data[index]
                            ItemLibraryBookCardComposable(
                                uiLibraryItemModel = (item as UiLibraryItemModel),
                                position = index,
                                isTagCloud = fragment.isTagCloud,
                                workManager = fragment.workManager!!,
                                onClickItem = EbookItemClickAction(fragment),
                                onClickOption = { m, i -> ProductSetEbookOptionAction(fragment)(m!!, i) },
                                onClickDownload = CheckFileAction(fragment),
                                onDownloadSuccess = { id -> fragment.onDownloadSuccess(id) },
                                cancelDownload = { ebookId, position ->
                                    // Count a cancelled download only once per ebook
                                    if (fragment.listCancelID.filter { it == ebookId }.isEmpty()) {
                                        // This runs only the first time a given ebookId is
                                        // cancelled. For example, if downloadCount is 3 and ebook
                                        // A is cancelled twice, the count ends at 2 and A is
                                        // listed once.
                                        fragment.listCancelID.add(ebookId)
                                        fragment.downloadCount--
                                    }
                                    fragment.makeResumeDownloadAllSet(position)
                                },
                                errorInsufficientStorage = {
                                    DialogUtils.showErrorDialogOneButton(
                                        fragment.requireActivity(),
                                        fragment.getString(core.R.string.exception_title),
                                        "\u0e1e\u0e37\u0e49\u0e19\u0e17\u0e35\u0e48\u0e08\u0e31\u0e14\u0e40\u0e01\u0e47\u0e1a\u0e44\u0e21\u0e48\u0e40\u0e1e\u0e35\u0e22\u0e07\u0e1e\u0e2d",
                                        object : DialogUtils.Companion.DialogOneButtonListener {
                                            override fun onButtonClick(dialog: AppCompatDialog) {
                                                // The dialog's only button just closes it and
                                                // changes no download state.
                                                dialog.dismiss()
                                            }
                                        }
                                    )
                                }
                            )
                        },
                        contentType = { null }
                    )

                    // Six trailing placeholders are added after the real items, and only within
                    // the Success state.
                    if (showMainLoadMore.value == LoadMoreState.Loading) {
                        repeat(6) { item { ItemLibraryLoading() } }
                    }
                }
            }
        }
    )
}
