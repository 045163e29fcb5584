/*
 * Merges one page of main library results into view model state. On success it records whether
 * another page exists, maps the page's edges to UI items off the main thread and appends them to
 * the list. Every outcome ends by setting the load-more indicator from that has-next-page flag.
 */
package co.obdedex.pinto.ui.library

import co.obdedex.core.base.CallbackResult
import co.obdedex.network.model.library.model.LibraryModel
import co.obdedex.pinto.extension.mapParallel
import co.obdedex.pinto.ui.library.model.LibraryMainContentState
import co.obdedex.pinto.ui.library.model.mapper.LibraryEdgeModelToUiLibraryItemMapper
import co.obdedex.pinto.ui.review.adapter.LoadMoreState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun applyMainLibraryLoadmoreResult(
    viewModel: LibraryComposableViewModel,
    result: CallbackResult<LibraryModel>,
) {
    if (result is CallbackResult.Success) {
        viewModel.mainLibraryHaveNextPage = result.data.pageInfo.hasNextPage

        // An empty page leaves the list unchanged but still sets the indicator: Loading if
        // hasNextPage is true, else Idle.
        if (result.data.libraryEdges.isEmpty()) {
            viewModel.showMainLoadMore.value = if (viewModel.mainLibraryHaveNextPage) LoadMoreState.Loading else LoadMoreState.Idle
            return
        }

        val items = withContext(Dispatchers.Default) {
            result.data.libraryEdges.mapParallel { edge ->
                LibraryEdgeModelToUiLibraryItemMapper.map(edge)
            }
        }.toMutableList()

        // Appending grows the list whose size the fetch uses as its next offset.
        viewModel.listUiLibraryItem = (viewModel.listUiLibraryItem + items).toMutableList()
        viewModel.libraryMainContentState.value = LibraryMainContentState.Success(viewModel.listUiLibraryItem)
        viewModel.showMainLoadMore.value = if (viewModel.mainLibraryHaveNextPage) LoadMoreState.Loading else LoadMoreState.Idle
    } else if (result is CallbackResult.Error) {
        // Clearing the flag on failure makes the indicator Idle and stops further paging.
        viewModel.mainLibraryHaveNextPage = false
        viewModel.showMainLoadMore.value = if (viewModel.mainLibraryHaveNextPage) LoadMoreState.Loading else LoadMoreState.Idle
    } else {
        viewModel.showMainLoadMore.value = if (viewModel.mainLibraryHaveNextPage) LoadMoreState.Loading else LoadMoreState.Idle
    }
}
