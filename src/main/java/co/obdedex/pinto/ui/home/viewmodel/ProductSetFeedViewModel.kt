/*
 * Loads a paged feed of product sets for one category and sort order, and exposes it as UI state.
 * The first page is fetched from init and again from onRefresh, replacing the held list, and
 * onLoadMore fetches the page after the stored cursor and appends it. Both loaders share pageInfo
 * and currentItems. Each finishes by clearing the refresh spinner and setting the load-more footer
 * from hasNextPage.
 */
package co.obdedex.pinto.ui.home.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.obdedex.core.base.successOrThrow
import co.obdedex.network.api.type.ProductSetsSortBy
import co.obdedex.network.api.type.SortType
import co.obdedex.network.exception.NoInternetException
import co.obdedex.network.model.pageinfo.PageInfoModel
import co.obdedex.pinto.base.BaseViewModel
import co.obdedex.pinto.koin.CorutineProvider
import co.obdedex.pinto.ui.home.model.feedproductset.UiFeedProductSetItem
import co.obdedex.pinto.ui.home.model.feedproductset.UiFeedProductSetState
import co.obdedex.pinto.ui.home.model.feedproductset.mapper.ProductSetFeedModelToUiFeedProductSetItemMapper
import co.obdedex.pinto.ui.review.adapter.LoadMoreState
import co.obdedex.pinto.usecase.productset.GetFeedItemProductSetsUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ProductSetFeedViewModel(
    private val categoryId: String?,
    private val sortBy: ProductSetsSortBy?,
    private val sortType: SortType?,
    private val getFeedItemProductSetsUseCase: GetFeedItemProductSetsUseCase,
    private val coroutineProvider: CorutineProvider,
) : BaseViewModel() {

    /**
     * Last page info received. endCursor is the cursor for the next page and hasNextPage drives
     * the footer. It is null before the first success and after a refresh.
     */
    private val pageInfo = MutableLiveData<PageInfoModel>()
    /**
     * Every item loaded so far, in page order. A first-page load replaces it and each load-more
     * extends it.
     */
    private var currentItems = listOf<UiFeedProductSetItem>()
    /**
     * Kept so a second onLoadMore call is ignored while one is still running.
     */
    private var loadMoreJob: Job? = null

    val uiFeedProductSetState = MutableLiveData<UiFeedProductSetState>()
    val onClickedProductSetEvent = MutableSharedFlow<String>()

    val showLoadMore = MutableLiveData<LoadMoreState>()
    val showLoadingRefresh = MutableLiveData<Boolean>()

    init {
        // Starts the first-page load when the view model is created, so the screen needs no start
        // call.
        getFeedProductSet()
    }

    fun onRefresh() {
        // Clearing page info and items first makes the reload start from scratch, and the footer
        // falls back to Idle if the reload fails.
        pageInfo.value = null
        currentItems = emptyList()
        showLoadingRefresh.value = true

        getFeedProductSet()
    }

    private fun getFeedProductSet() {
        viewModelScope.launch {
            uiFeedProductSetState.value = UiFeedProductSetState.Loading

            try {
                val result = withContext(coroutineProvider.io()) {
                    getFeedItemProductSetsUseCase.invoke(
                        GetFeedItemProductSetsUseCase.Params(
                            categoryId = categoryId,
                            sortBy = sortBy,
                            sortType = sortType,
                            afterCursor = null,
                        )
                    )
                }

                // 1. Convert Result to its success value or throw
                val successData = successOrThrow(result)

                // 2. State mutation
                pageInfo.value = successData.pageInfo
                // Replaces the held list rather than appending, so a refresh keeps no stale items.
                currentItems = successData.edges.map { edge ->
                    ProductSetFeedModelToUiFeedProductSetItemMapper.map(edge.node)
                }

                // 3. Decide final state
                uiFeedProductSetState.value = if (currentItems.isEmpty()) {
                    UiFeedProductSetState.Empty
                } else {
                    UiFeedProductSetState.Success(currentItems)
                }

            } catch (e: NoInternetException) {
                // This handler comes before the general Exception handler, which would otherwise
                // take the error and show a plain message instead of the no-internet dialog.
                showDialogNoInternetForCompose.emit(Unit)
            } catch (e: Exception) {
                showErrorForCompose.emit(e.message ?: "UNKNOWN_ERROR")
            } finally {
                showLoadingRefresh.value = false
                // The footer shows Loading only when the last page info says more pages exist. A
                // null pageInfo, as after a failed first load, gives Idle.
                showLoadMore.value = when (pageInfo.value?.hasNextPage == true) {
                    true -> LoadMoreState.Loading
                    false -> LoadMoreState.Idle
                }
            }
        }
    }

    fun onLoadMore() {
        // Drops the call while an earlier load-more job is still active.
        if (loadMoreJob?.isActive == true) return
        loadMoreJob = viewModelScope.launch {
            // Check before appending
            if (pageInfo.value?.hasNextPage == false) return@launch

            uiFeedProductSetState.value = UiFeedProductSetState.Loading

            try {
                // Continues from the cursor where the previous page ended.
                val result = withContext(coroutineProvider.io()) {
                    getFeedItemProductSetsUseCase.invoke(
                        GetFeedItemProductSetsUseCase.Params(
                            categoryId = categoryId,
                            sortBy = sortBy,
                            sortType = sortType,
                            afterCursor = pageInfo.value?.endCursor,
                        )
                    )
                }

                // 1. Convert Result to its success value or throw
                val successData = successOrThrow(result)

                // 2. State mutation
                pageInfo.value = successData.pageInfo
                val newItems = successData.edges.map { edge ->
                    ProductSetFeedModelToUiFeedProductSetItemMapper.map(edge.node)
                }
                // Example: 20 items held plus a page of 10 gives 30, published as Success with all
                // 30.
                currentItems = currentItems + newItems

                // 3. Final State
                uiFeedProductSetState.value = if (currentItems.isEmpty()) {
                    UiFeedProductSetState.Empty
                } else {
                    UiFeedProductSetState.Success(currentItems)
                }

            } catch (e: NoInternetException) {
                showDialogNoInternetForCompose.emit(Unit)
            } catch (e: Exception) {
                showErrorForCompose.emit(e.message ?: "UNKNOWN_ERROR")
            } finally {
                showLoadingRefresh.value = false
                showLoadMore.value = when (pageInfo.value?.hasNextPage == true) {
                    true -> LoadMoreState.Loading
                    false -> LoadMoreState.Idle
                }
            }
        }
    }

    fun onClickedProductSet(productSetFeedId: String) {
        viewModelScope.launch {
            // Emitted inside a coroutine because emit on this shared flow can suspend until
            // collectors take the id.
            onClickedProductSetEvent.emit(productSetFeedId)
        }
    }
}
