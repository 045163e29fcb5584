package co.obdedex.pinto.ui.library

import androidx.lifecycle.ViewModel
import co.obdedex.core.base.CallbackResult
import co.obdedex.core.base.successOrThrow
import co.obdedex.network.model.ebook.EbookModel
import co.obdedex.network.model.library.model.LibraryModel
import co.obdedex.network.model.library.model.subModel.LibraryEdgeModel
import co.obdedex.pinto.ui.library.model.LibraryMainContentState
import co.obdedex.pinto.ui.library.model.UiLibraryItemModel
import co.obdedex.pinto.ui.library.model.mapper.LibraryEdgeModelToUiLibraryItemMapper
import co.obdedex.pinto.ui.review.adapter.LoadMoreState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.withContext

@HiltViewModel
class LibraryComposableViewModel @Inject constructor(
) : ViewModel() {

    private suspend fun moveSingleToLibraryItem() {
     withContext(corutineProvider.ui) {
     moveSingleToLibraryItemUi()
        }
     onShowToastSuccess("ย้ายกลับเข้าชั้นเรียบร้อยแล้ว")
     updateLocal(isRefresh = false, isShowPlaceHolder = false)
     // Loading is hidden only after the local refresh has finished.
     withContext(corutineProvider.ui) {
     goneLoading.call() }
    }
    private fun onClickEbookItem(
        googlePriceChanged: Boolean,
        normalPriceChanged: Boolean,
        ebook: EbookModel,
        isExample: Boolean
    ) {
        // Opens the book directly only when neither price has changed; any change goes through the
        // price dialog first.
        if (!googlePriceChanged && !normalPriceChanged) {
            getEBookFormDB(ebook, isExample)
        } else {
            onShowDialogChangePriceForPurchase(ebook)
        }
    }

    private suspend fun fetchEbookForPurchase(item: EbookModel): EbookModel =
        getEbookUseCase(item.id.orEmpty()).successOrThrow()

    /**
     * Maps a single edge while holding a permit of the given semaphore.
     */
     private suspend fun mapEdge(
        semaphore: Semaphore,
        edge: LibraryEdgeModel
    ): UiLibraryItemModel {
        semaphore.acquire()
        return try {
            LibraryEdgeModelToUiLibraryItemMapper.map(edge)
        } finally {
            // Released in finally so a mapper exception or cancellation still frees the permit and
            // does not stall the other edges waiting on acquire.
            semaphore.release()
        }
    }

    private suspend fun mapParallel(
        concurrencyLimit: Int,
        list: List<LibraryEdgeModel>
    ): List<UiLibraryItemModel> = coroutineScope {
        val semaphore = Semaphore(concurrencyLimit)
        // awaitAll keeps the input order, so UI items line up with the page's edges even though
        // they finish out of order; the first failure cancels the rest.
        list.map { edge ->
            async { mapEdge(semaphore, edge) }
        }.awaitAll()
    }

     private suspend fun applyLoadMore(result: CallbackResult<LibraryModel>) {
        when (result) {
            is CallbackResult.Success -> {
                // Stored before the empty check so that an empty page still updates whether more
                // pages exist.
                mainLibraryHaveNextPage = result.data.pageInfo.hasNextPage

                if (result.data.libraryEdges.isNotEmpty()) {
                    val uiItems = withContext(Dispatchers.Default) {
                        // Caps the mappings running at once at 100; every edge still gets its own
                        // coroutine, so a page of 250 edges starts 250 coroutines but only 100 map
                        // at a time.
                        mapParallel(100, result.data.libraryEdges)
                    }.toMutableList()

                    // Appends to a new list rather than mutating the old one, so the list already
                    // handed to the earlier Success state is left unchanged.
                    listUiLibraryItem =
                        (listUiLibraryItem + uiItems)
                            .toMutableList()

                    libraryMainContentState.value = LibraryMainContentState.Success(listUiLibraryItem)
                    showMainLoadMore.value =
                        if (mainLibraryHaveNextPage) LoadMoreState.Loading else LoadMoreState.Idle
                } else {
                    showMainLoadMore.value =
                        if (mainLibraryHaveNextPage) LoadMoreState.Loading else LoadMoreState.Idle
                }
            }
            is CallbackResult.Error -> {
                // stop further load-more after a failed page
                mainLibraryHaveNextPage = false
                showMainLoadMore.value =
                    if (mainLibraryHaveNextPage) LoadMoreState.Loading else LoadMoreState.Idle

            }
            else -> {
                showMainLoadMore.value =
                    if (mainLibraryHaveNextPage) LoadMoreState.Loading else LoadMoreState.Idle
            }
        }
    }
}
