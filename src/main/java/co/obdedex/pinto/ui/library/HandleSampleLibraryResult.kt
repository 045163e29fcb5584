/*
 * Adds one page of sample-library results to the view model's accumulated list and updates the
 * main content and load-more state. On success it records whether another page exists and maps the
 * new edges to UI items on the default dispatcher. It then appends them to
 * sampleListUiLibraryItem, whose size loadSampleLibrary uses as the next offset. On an Error the
 * next-page flag is cleared so load-more goes idle, while other non-success results keep the
 * previous flag.
 */
package co.obdedex.pinto.ui.library

import co.obdedex.core.base.CallbackResult
import co.obdedex.network.model.library.model.LibraryModel
import co.obdedex.pinto.ui.library.model.LibraryMainContentState
import co.obdedex.pinto.ui.library.model.mapper.LibraryEdgeModelToUiLibraryItemMapper
import co.obdedex.pinto.ui.review.adapter.LoadMoreState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.withContext

suspend fun LibraryComposableViewModel.handleSampleLibraryResult(libraryCallBackResult: CallbackResult<LibraryModel>) {
    if (libraryCallBackResult is CallbackResult.Success) {
        sampleLibraryHaveNextPage = libraryCallBackResult.data.pageInfo.hasNextPage
        if (libraryCallBackResult.data.libraryEdges.isNotEmpty()) {
            val edgesCopy = libraryCallBackResult.data.libraryEdges
            // Map edges in parallel, at most concurrencyLimit at a time
            val newUiLibraryItemList = withContext(Dispatchers.Default) {
                val concurrencyLimit = 100
                val semaphore = Semaphore(concurrencyLimit)
                // awaitAll returns results in edge order, so the mapped items keep the server's
                // order whatever order the tasks finish in.
                edgesCopy.map { item ->
                    async {
                        semaphore.acquire()
                        try {
                            LibraryEdgeModelToUiLibraryItemMapper.map(item)
                        } finally {
                            semaphore.release()
                        }
                    }
                }.awaitAll()
            }.toMutableList()
            // Appending keeps earlier pages; after two pages of 50 the list holds 100 items, which
            // becomes the next request's offset.
            sampleListUiLibraryItem = sampleListUiLibraryItem.plus(newUiLibraryItemList).toMutableList()
            libraryMainContentState.value = LibraryMainContentState.Success(sampleListUiLibraryItem)
            // Loading keeps the load-more footer active while the server reports another page.
            showSampleLoadMore.value = if (sampleLibraryHaveNextPage) LoadMoreState.Loading else LoadMoreState.Idle
        } else {
            showSampleLoadMore.value = if (sampleLibraryHaveNextPage) LoadMoreState.Loading else LoadMoreState.Idle
        }
    } else {
        // Only an Error clears the flag; any other non-success result leaves it as it was.
        if (libraryCallBackResult is CallbackResult.Error) {
            sampleLibraryHaveNextPage = false
        }
        showSampleLoadMore.value = if (sampleLibraryHaveNextPage) LoadMoreState.Loading else LoadMoreState.Idle
    }
}
