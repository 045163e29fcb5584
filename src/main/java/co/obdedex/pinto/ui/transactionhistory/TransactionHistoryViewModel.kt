/*
 * Loads the user's purchase transactions page by page and exposes them to the screen through
 * LiveData and one-shot events. A full load starts from the first page, replaces the list and asks
 * the view to scroll to the top. Loading more fetches the page after the stored cursor and appends
 * it to the items kept so far. Changing the payment-status filter starts a new full load that uses
 * the same filter.
 */
package co.obdedex.pinto.ui.transactionhistory

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.obdedex.core.base.successOrThrow
import co.obdedex.core.extension.SingleLiveEvent
import co.obdedex.network.api.type.PaymentStatus
import co.obdedex.network.exception.NoInternetException
import co.obdedex.network.model.pageinfo.PageInfoModel
import co.obdedex.pinto.base.BaseViewModel
import co.obdedex.pinto.koin.CorutineProvider
import co.obdedex.pinto.ui.review.adapter.LoadMoreState
import co.obdedex.pinto.ui.transactionhistory.model.list.TransactionHistoryResult
import co.obdedex.pinto.ui.transactionhistory.model.list.UiTransactionHistoryItem
import co.obdedex.pinto.ui.transactionhistory.model.list.mapper.PurchaseTransactionToUiTransactionHistoryMapper
import co.obdedex.pinto.usecase.purchase.GetMyPurchaseTransactionsUseCase
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TransactionHistoryViewModel(
    private val getMyPurchaseTransactionsUseCase: GetMyPurchaseTransactionsUseCase,
    private val coroutineProvider: CorutineProvider
) : BaseViewModel() {

    private val pageInfo = MutableLiveData<PageInfoModel?>()
    private val paymentStatusSelected = MutableLiveData<PaymentStatus?>()
    /**
     * The setter is private, so only setFilterSelected changes the filter, and every later request
     * reads it through paymentStatusSelected.
     */
    var filter: PaymentStatus?
        get() = paymentStatusSelected.value
        private set(value) {
            paymentStatusSelected.value = value
        }

    val transactionHistoryResult = MutableLiveData<TransactionHistoryResult>()
    /**
     * Holds the list shown so far. A full load replaces it, and loadMoreTransaction appends each
     * new page to it.
     */
    private var previousData: List<UiTransactionHistoryItem> = emptyList()
    val showLoadMore = SingleLiveEvent<LoadMoreState>()
    val openDialogFilterSelected = SingleLiveEvent<PaymentStatus?>()
    val isScrollToFirstPositionEvent = SingleLiveEvent<Boolean?>()

    fun refresh() {
        getMyPurchaseTransactions()
    }

    init {
        // Starts the first load as soon as the ViewModel is created.
        getMyPurchaseTransactions()
    }

    private fun getMyPurchaseTransactions() {
        viewModelScope.launch {
            try {
                // Clearing the page info means the cursor read below is always the empty string,
                // so a full load always requests the first page.
                pageInfo.value = null
                transactionHistoryResult.value = TransactionHistoryResult.Loading

                val cursor = pageInfo.value?.endCursor ?: ""
                val params = GetMyPurchaseTransactionsUseCase.Params(
                    afterCursor = cursor,
                    status = paymentStatusSelected.value
                )
                // The use case runs on the IO dispatcher. successOrThrow turns a failed result
                // into an exception, which the catch blocks below handle.
                val transactions = withContext(coroutineProvider.io()) {
                    getMyPurchaseTransactionsUseCase(params).successOrThrow()
                }

                pageInfo.value = transactions.pageInfo
                // If edges is null the result is an empty list. Mapped items whose paymentStatus
                // is null are dropped.
                val mappedData = transactions.edges
                    ?.map { PurchaseTransactionToUiTransactionHistoryMapper.map(it.node) }
                    ?.filter { it.paymentStatus != null }
                transactionHistoryResult.value =
                    TransactionHistoryResult.Success(mappedData ?: emptyList())

                previousData = mappedData ?: emptyList()
                // Short pause before signalling the scroll to the first item
                delay(100)
                // This is null when edges was null and true only when at least one item is left
                // after filtering.
                isScrollToFirstPositionEvent.value = mappedData?.isNotEmpty()
            } catch (ex: NoInternetException) {
                showDialogNoInternetEvent.value = Unit
            } catch (ex: Exception) {
                showError.value = ex.message
            } finally {
                // Runs on success and on error alike. After an error, page info stays null, so the
                // state becomes Idle.
                showLoadMore.value = if (pageInfo.value?.hasNextPage == true) {
                    LoadMoreState.Loading
                } else {
                    LoadMoreState.Idle
                }
            }
        }
    }

    fun loadMoreTransaction() {
        // Nothing is requested unless the last page reported more data, including while page info
        // is still null.
        if (pageInfo.value?.hasNextPage == true) {
            showLoadMore.value = LoadMoreState.Loading
            viewModelScope.launch {
                try {
                    val cursor = pageInfo.value?.endCursor ?: ""
                    val params = GetMyPurchaseTransactionsUseCase.Params(
                        afterCursor = cursor,
                        status = paymentStatusSelected.value
                    )
                    val transactions = withContext(coroutineProvider.io()) {
                        getMyPurchaseTransactionsUseCase(params).successOrThrow()
                    }

                    pageInfo.value = transactions.pageInfo
                    val mappedData = transactions.edges
                        ?.map { PurchaseTransactionToUiTransactionHistoryMapper.map(it.node) }
                        ?.filter { it.paymentStatus != null }
                    // With 10 items already shown and 5 new ones, the list grows to 15.
                    val newData = previousData + (mappedData ?: emptyList())
                    transactionHistoryResult.value = TransactionHistoryResult.Success(newData)

                    previousData = newData
                } catch (ex: NoInternetException) {
                    showDialogNoInternetEvent.value = Unit
                } catch (ex: Exception) {
                    showError.value = ex.message
                } finally {
                    showLoadMore.value = if (pageInfo.value?.hasNextPage == true) {
                        LoadMoreState.Loading
                    } else {
                        LoadMoreState.Idle
                    }
                }
            }
        }
    }

    fun openDialogFilter() {
        // Sends the current filter, which may be null, so the dialog can show it as the selection.
        openDialogFilterSelected.value = filter
    }

    fun setFilterSelected(filter: PaymentStatus?) {
        this.filter = filter
        // A new filter restarts paging from the first page.
        getMyPurchaseTransactions()
    }
}
