/*
 * Applies a library page result to the view model's observable state. On success with edges, the
 * edges are mapped into UI items on the Default dispatcher, at most MAX_MAP_CONCURRENCY at a time.
 * The list is then published as the Success content and emitted to the work-manager receiver
 * event. An empty page instead yields the Empty state. Every branch ends by setting
 * showMainLoadMore from mainLibraryHaveNextPage.
 */
package co.obdedex.pinto.ui.library

import co.obdedex.core.base.CallbackResult
import co.obdedex.network.model.library.model.LibraryModel
import co.obdedex.pinto.ui.library.model.LibraryMainContentState
import co.obdedex.pinto.ui.review.adapter.LoadMoreState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Permit count for the semaphore in mapLibraryEdgesParallel; it caps simultaneous edge mappings,
 * not the number of edges.
 */
private const val MAX_MAP_CONCURRENCY = 100

internal suspend fun LibraryComposableViewModel.handleLibraryWithProdSetResult(result: CallbackResult<LibraryModel>) {
    when (result) {
        is CallbackResult.Success -> {
            isRefreshing.value = false
            // Stored before the empty check so the load-more state set in either success path
            // reflects this page.
            mainLibraryHaveNextPage = result.data.pageInfo.hasNextPage

            // the library is empty
            if (result.data.libraryEdges.isEmpty()) {
                initLibrarySize.postValue(result.data.totalCount)
                libraryMainContentState.value = LibraryMainContentState.Empty(isSearch = false)
                goneLoading.call()

                showMainLoadMore.value = if (mainLibraryHaveNextPage) LoadMoreState.Loading
                else LoadMoreState.Idle

                return
            }

            initLibrarySize.postValue(result.data.totalCount)

            // Mapping runs off the caller's dispatcher; the state writes below resume on the
            // caller's context after it completes.
            val mappedItems = withContext(Dispatchers.Default) {
                mapLibraryEdgesParallel(
                    libraryEdges = result.data.libraryEdges,
                    concurrencyLimit = MAX_MAP_CONCURRENCY
                )
            }

            initTitleProductSet.postValue(result.data.productSetTitle)
            initLibrarySize.postValue(result.data.totalCount)

            listUiLibraryItem = mappedItems.toMutableList()
            libraryMainContentState.value = LibraryMainContentState.Success(listUiLibraryItem)

            // Notify observers that new data has arrived for receive new books from work manager
            registerWorkManagerReceiverEvent.emit(listUiLibraryItem)

            // Index 0 cannot fail because an empty list returned above; a null node counts as
            // false. isHasVol decides which filter loadLibraryWithProdSet sends on its next
            // request.
            isHasVol = result.data.libraryEdges[0].libraryNode?.productSetHasItemVol == true
            initDialogOrder.postValue(result.data.libraryEdges[0].libraryNode?.productSetHasItemVol == true)

            goneLoading.call()
            showMainLoadMore.value = if (mainLibraryHaveNextPage) LoadMoreState.Loading
            else LoadMoreState.Idle
        }

        is CallbackResult.Error -> {
            isRefreshing.value = false
            // mainLibraryHaveNextPage is not updated here, so the load-more state below keeps the
            // previous page's value.
            initLibraryError.emit(result.message)
            showMainLoadMore.value =if (mainLibraryHaveNextPage) LoadMoreState.Loading
            else LoadMoreState.Idle
        }

        else -> {
            showMainLoadMore.value = if (mainLibraryHaveNextPage) LoadMoreState.Loading
            else LoadMoreState.Idle
        }
    }
}
