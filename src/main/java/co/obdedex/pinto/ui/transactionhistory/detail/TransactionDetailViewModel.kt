/*
 * Loads the line items of one purchase transaction page by page and publishes them to the screen
 * through LiveData and single-shot events. Loading starts when the view model is created, and a
 * refresh reloads from the start. Each load fetches a page on the IO dispatcher from the use case,
 * maps the header and items to UI models, and stores the paging info from the response. The
 * accumulated item list is kept in oldListData: a full load replaces it and
 * loadMoreTransactionDetails appends to it. That second method needs the paging info from an
 * earlier load, or it does nothing.
 */
package co.obdedex.pinto.ui.transactionhistory.detail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.obdedex.core.base.successOrThrow
import co.obdedex.core.extension.SingleLiveEvent
import co.obdedex.network.exception.NoInternetException
import co.obdedex.network.model.pageinfo.PageInfoModel
import co.obdedex.pinto.base.BaseViewModel
import co.obdedex.pinto.koin.CorutineProvider
import co.obdedex.pinto.ui.review.adapter.LoadMoreState
import co.obdedex.pinto.ui.transactionhistory.model.detail.TransactionDetailResult
import co.obdedex.pinto.ui.transactionhistory.model.detail.UiTransactionDetailHeader
import co.obdedex.pinto.ui.transactionhistory.model.detail.UiTransactionDetailComposableItem
import co.obdedex.pinto.ui.transactionhistory.model.detail.mapper.PurchaseDetailHeaderToUiTransactionDetailHeaderMapper
import co.obdedex.pinto.ui.transactionhistory.model.detail.mapper.PurchaseDetailItemToUiTransactionDetailComposableItemMapper
import co.obdedex.pinto.usecase.purchase.GetMyPurchaseTransactionDetailsUseCase
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TransactionDetailViewModel(
    val purchaseTransactionId: String,
    private val getMyPurchaseTransactionDetailsUseCase: GetMyPurchaseTransactionDetailsUseCase,
    private val coroutineProvider: CorutineProvider
) : BaseViewModel() {
    /**
     * Holds the end cursor and hasNextPage flag from the latest response; load-more reads both,
     * and every load resets showLoadMore from it.
     */
    private val _pageInfo = MutableLiveData<PageInfoModel>()
    val transactionDetailResult: MutableLiveData<TransactionDetailResult> =
        MutableLiveData<TransactionDetailResult>()
    var headerData = SingleLiveEvent<UiTransactionDetailHeader>()
    /**
     * All items shown so far, in page order.
     */
    private var oldListData: List<UiTransactionDetailComposableItem> = emptyList()

    val showLoadMore = SingleLiveEvent<LoadMoreState>()
    val isScrollToFirstPositionEvent = SingleLiveEvent<Boolean>()

    init {
        getMyTransactionDetails(true)
    }

    /**
     * The flag only controls whether a scroll-to-first event is emitted after loading.
     */
    fun refresh(isScrollToFirst: Boolean) {
        getMyTransactionDetails(isManualRefresh = isScrollToFirst)
    }

    private fun getMyTransactionDetails(isManualRefresh: Boolean) {
        viewModelScope.launch {
            try {
                // Clearing the page info first means the cursor read below is always empty, so
                // this path always fetches from the first page.
                _pageInfo.value = null
                transactionDetailResult.value = TransactionDetailResult.Loading
                val cursor = _pageInfo.value?.endCursor.orEmpty()
                val params = GetMyPurchaseTransactionDetailsUseCase.Params(
                    purchaseTransactionId = purchaseTransactionId,
                    afterCursor = cursor
                )
                val result = withContext(coroutineProvider.io()) {
                    getMyPurchaseTransactionDetailsUseCase(params).successOrThrow()
                }
                _pageInfo.value = result.pageInfo
                val header = result.purchaseTransactionDetailHeaderForUIModel
                // Edges or nodes may be null, so the mapper can receive null items.
                val items = result.edges?.map { it.node?.purchaseTransactionDetailItemForUIModel }

                headerData.value =
                    PurchaseDetailHeaderToUiTransactionDetailHeaderMapper.map(from = header)
                val transactionData =
                    items?.map { PurchaseDetailItemToUiTransactionDetailComposableItemMapper.map(from = it) }
                // Replaces any earlier pages rather than appending.
                oldListData = transactionData.orEmpty()
                transactionDetailResult.value = TransactionDetailResult.Success(oldListData)
                // Waits 100 ms after posting the list before any scroll event is sent.
                delay(100)
                if (isManualRefresh) {
                    // Sends true for a non-empty list, false for an empty one, and null when the
                    // response had no edges.
                    isScrollToFirstPositionEvent.value = transactionData?.isNotEmpty()
                }
            } catch (e: NoInternetException) {
                showDialogNoInternetEvent.value = Unit
            } catch (e: Exception) {
                showError.value = e.message
            } finally {
                // When a load fails, the page info stays cleared, so this falls to Idle.
                showLoadMore.value =
                    if (_pageInfo.value?.hasNextPage == true) LoadMoreState.Loading else LoadMoreState.Idle
            }
        }
    }

    fun loadMoreTransactionDetails() {
        // Without page info from an earlier load, or on the last page, the call is ignored.
        if (_pageInfo.value?.hasNextPage == true) {
            showLoadMore.value = LoadMoreState.Loading
            viewModelScope.launch {
                try {
                    val cursor = _pageInfo.value?.endCursor.orEmpty()
                    val params = GetMyPurchaseTransactionDetailsUseCase.Params(
                        purchaseTransactionId = purchaseTransactionId,
                        afterCursor = cursor
                    )

                    val result = withContext(coroutineProvider.io()) {
                        getMyPurchaseTransactionDetailsUseCase(params).successOrThrow()
                    }

                    _pageInfo.value = result.pageInfo
                    val items = result.edges?.map { it.node?.purchaseTransactionDetailItemForUIModel }
                    val transactionData = items?.map { PurchaseDetailItemToUiTransactionDetailComposableItemMapper.map(from = it) }

                    // Example: 10 items already shown plus 5 new ones gives a list of 15,
                    // published in full.
                    val mergeList = oldListData + transactionData.orEmpty()
                    oldListData = mergeList
                    transactionDetailResult.value = TransactionDetailResult.Success(oldListData)
                } catch (e: NoInternetException) {
                    showDialogNoInternetEvent.value = Unit
                } catch (e: Exception) {
                    showError.value = e.message
                } finally {
                    // When a load fails, the earlier page info is kept, so the state stays Loading
                    // if more pages remained.
                    showLoadMore.value =
                        if (_pageInfo.value?.hasNextPage == true) LoadMoreState.Loading else LoadMoreState.Idle
                }
            }
        }
    }
}
