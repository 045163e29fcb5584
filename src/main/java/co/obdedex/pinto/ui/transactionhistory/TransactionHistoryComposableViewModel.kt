/*
 * Drives a screen that lists the user's purchase transactions and subscription transactions, each
 * as its own cursor-paged list with its own status filter. Loading starts in init through
 * getCurrentCampaign, which fetches the review campaign to set a banner URL and then starts fresh
 * first-page loads of both lists; refresh repeats that same path. Each list keeps its own page
 * info, accumulated items and load-more job, so a load-more call appends the next page to whatever
 * the last fresh load or append stored. Results, the refresh flag and load-more states are
 * published as LiveData, while dialog and error signals go out through shared flows.
 */
package co.obdedex.pinto.ui.transactionhistory

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.obdedex.core.base.successOr
import co.obdedex.core.base.successOrThrow
import co.obdedex.core.extension.SingleLiveEvent
import co.obdedex.network.api.type.PaymentStatus
import co.obdedex.network.api.type.SubscriptionTitlePaymentStatus
import co.obdedex.network.exception.NoInternetException
import co.obdedex.network.model.pageinfo.PageInfoModel
import co.obdedex.pinto.base.BaseViewModel
import co.obdedex.pinto.koin.CorutineProvider
import co.obdedex.pinto.ui.review.adapter.LoadMoreState
import co.obdedex.pinto.ui.transactionhistory.model.list.TransactionHistoryResult
import co.obdedex.pinto.ui.transactionhistory.model.list.TransactionHistorySubscriptionResult
import co.obdedex.pinto.ui.transactionhistory.model.list.UiTransactionHistoryItem
import co.obdedex.pinto.ui.transactionhistory.model.list.UiTransactionHistorySubscriptionItem
import co.obdedex.pinto.ui.transactionhistory.model.list.mapper.PurchaseTransactionToUiTransactionHistoryMapper
import co.obdedex.pinto.ui.transactionhistory.model.list.mapper.SubscriptionTransactionToUiTransactionHistorySubscriptionMapper
import co.obdedex.pinto.usecase.purchase.GetMyPurchaseTransactionsUseCase
import co.obdedex.pinto.usecase.purchase.GetMySubscriptionTransactionsUseCase
import co.obdedex.pinto.usecase.review.GetCurrentEbookReviewCampaignUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The three use cases are invoked inside withContext(coroutineProvider.io()), so network work runs
 * off the main thread, while every LiveData write happens back in viewModelScope.
 */
class TransactionHistoryComposableViewModel(val getMyPurchaseTransactionsUseCase: GetMyPurchaseTransactionsUseCase,
                                            val getCurrentEbookReviewCampaignUseCase: GetCurrentEbookReviewCampaignUseCase,
                                            val getMySubscriptionTransactionsUseCase: GetMySubscriptionTransactionsUseCase,
                                            private val coroutineProvider: CorutineProvider
): BaseViewModel() {
    /**
     * Holds the label for the purchase filter; init sets it to the default label, and this class
     * never changes it afterwards.
     */
    val filterName = MutableLiveData<String>()

    val filterSubscriptionName = MutableLiveData<String>()

    /**
     * Holds the cursor and hasNextPage from the last purchase response; a fresh load sets it to
     * null before requesting.
     */
    private val pageInfo = MutableLiveData<PageInfoModel>()

    private val subscriptionPageInfo = MutableLiveData<PageInfoModel>()

    /**
     * Starts null and is passed unchanged as the status of every purchase request, both fresh and
     * load-more.
     */
    private val paymentStatusSelected = MutableLiveData<PaymentStatus>()

    private val subscriptionStatusSelected = MutableLiveData<SubscriptionTitlePaymentStatus>()

    var isRefreshing = MutableLiveData<Boolean>()

    val transactionHistoryResult = MutableLiveData<TransactionHistoryResult>()

    val transactionHistorySubscriptionResult = MutableLiveData<TransactionHistorySubscriptionResult>()

    /**
     * Holds the purchase items shown so far; a fresh load replaces it and a load-more appends to
     * it, so after a 20-item first page and a 20-item second page it holds 40 items.
     */
    private var previousData: List<UiTransactionHistoryItem> = emptyList()
    private var subscriptionPreviousData: List<UiTransactionHistorySubscriptionItem> = emptyList()

    /**
     * Kept so that a load-more call made while the previous one is still active returns at once
     * instead of fetching the same cursor twice.
     */
    private var loadMoreJob: Job? = null
    private var subscriptionLoadMoreJob: Job? = null

    /**
     * Becomes Loading whenever the last response reported hasNextPage, which tells the list footer
     * that another page can be fetched; otherwise it becomes Idle.
     */
    val showLoadMore = MutableLiveData<LoadMoreState>()

    val showSubscriptionLoadMore = MutableLiveData<LoadMoreState>()

    /**
     * These flows have no replay or buffer, so emit suspends until every current collector has
     * taken the value, and a value emitted while nothing collects is dropped.
     */
    val openDialogFilterSelected = MutableSharedFlow<PaymentStatus?>()

    val openDialogFilterSubscriptionSelected = MutableSharedFlow<SubscriptionTitlePaymentStatus?>()

    val navigateToDetailEvent = MutableSharedFlow<String>()

    val showCampaignBanner = MutableLiveData<String>()

    /**
     * Set after each fresh load of either list: true when that load produced items, and false or
     * null when it did not.
     */
    val isScrollToFirstPositionEvent = SingleLiveEvent<Boolean>()

    /**
     * Starts the campaign request and both list loads before the two filter labels are set; both
     * labels start with the same default text.
     */
    init {
        getCurrentCampaign()
        filterName.value = "ทั้งหมด"
        filterSubscriptionName.value = "ทั้งหมด"
    }

    fun refresh() {
        isRefreshing.value = true
        getCurrentCampaign()
    }

    /**
     * A failed campaign request yields null through successOr(null), which clears the banner
     * instead of raising an error. The two list loads are launched as separate coroutines in
     * viewModelScope, so this method's finally runs as soon as they are started, not when they
     * finish, and their errors go to their own catch blocks.
     */
    private fun getCurrentCampaign() {
        viewModelScope.launch {
            try {
                // The purchase Loading state is set only here, so a filter change through
                // setFilterSelected keeps the old purchase list on screen until the new result
                // arrives.
                transactionHistoryResult.value = TransactionHistoryResult.Loading
                val camapign = withContext(coroutineProvider.io()) {
                    getCurrentEbookReviewCampaignUseCase(Unit).successOr(null)
                }
                if (camapign?.isEnable == true) {
                    showCampaignBanner.value = camapign?.longImageUrl ?: ""
                } else {
                    showCampaignBanner.value = ""
                }

                getMyPurchaseTransactions()
                getMySubscriptionTransactions()
            } catch (ex: NoInternetException) {
                isRefreshing.value = false
                showDialogNoInternetForCompose.emit(Unit)
            } catch (ex: Exception) {
                isRefreshing.value = false
                showErrorForCompose.emit(ex.message ?: "")
            } finally {
                isRefreshing.value = false
                showLoadMore.value = if (pageInfo.value?.hasNextPage == true) LoadMoreState.Loading else LoadMoreState.Idle
            }
        }
    }

    /**
     * Loads the first page of purchases for the current filter and replaces previousData; both the
     * campaign path and setFilterSelected call it.
     */
    private fun getMyPurchaseTransactions() {
        viewModelScope.launch {
            try {
                // Because pageInfo is cleared first, the params below read a null cursor and send
                // "", so the request always asks for the first page.
                pageInfo.value = null

                val params = GetMyPurchaseTransactionsUseCase.Params(pageInfo.value?.endCursor ?: "", status = paymentStatusSelected.value)
                val transactions = withContext(coroutineProvider.io()) {
                    getMyPurchaseTransactionsUseCase(params).successOrThrow()
                }
                pageInfo.value = transactions.pageInfo
                // Each edge node is mapped and any item whose mapped paymentStatus is null is
                // dropped, so a page of 20 edges may show fewer items; null edges give null data
                // and the Empty result.
                val data = transactions.edges?.map { PurchaseTransactionToUiTransactionHistoryMapper.map(it.node) }?.filter { it.paymentStatus != null }
                if (data.isNullOrEmpty()) transactionHistoryResult.value = TransactionHistoryResult.Empty
                else transactionHistoryResult.value = TransactionHistoryResult.Success(data)
                previousData = data ?: emptyList()

                // The scroll-to-top event is posted 100 ms after the result is published.
                delay(100)
                isScrollToFirstPositionEvent.value = data?.isNotEmpty()
                isRefreshing.value = false
            } catch (ex: NoInternetException) {
                isRefreshing.value = false
                showDialogNoInternetForCompose.emit(Unit)
            } catch (ex: Exception) {
                isRefreshing.value = false
                showErrorForCompose.emit(ex.message ?: "")
            } finally {
                isRefreshing.value = false
                showLoadMore.value = if (pageInfo.value?.hasNextPage == true) LoadMoreState.Loading else LoadMoreState.Idle
            }
        }
    }

    /**
     * Does nothing while a previous append is active; with no next page it only resets the footer
     * to Idle.
     */
    fun loadMoreTransaction() {
        if (loadMoreJob?.isActive == true) return
        if (pageInfo.value?.hasNextPage != true) {
            showLoadMore.value = LoadMoreState.Idle
            return
        }
        showLoadMore.value = LoadMoreState.Loading
        loadMoreJob = viewModelScope.launch {
            try {
                val params = GetMyPurchaseTransactionsUseCase.Params(pageInfo.value?.endCursor ?: "", status = paymentStatusSelected.value)
                val transactions = withContext(coroutineProvider.io()) {
                    getMyPurchaseTransactionsUseCase(params).successOrThrow()
                }
                pageInfo.value = transactions.pageInfo
                val data = transactions.edges?.map { PurchaseTransactionToUiTransactionHistoryMapper.map(it.node) }?.filter { it.paymentStatus != null }
                // For example, 20 stored items plus a page of 15 edges, two of them with a null
                // status, gives 33 items.
                val loadMoreData = previousData + (data ?: emptyList())
                if (loadMoreData.isEmpty()) transactionHistoryResult.value = TransactionHistoryResult.Empty
                else transactionHistoryResult.value = TransactionHistoryResult.Success(loadMoreData)
                previousData = loadMoreData
            } catch (ex: NoInternetException) {
                // On failure previousData and pageInfo stay as they were, so the next call asks
                // again for the same cursor.
                showDialogNoInternetForCompose.emit(Unit)
            } catch (ex: Exception) {
                showErrorForCompose.emit(ex.message ?: "")
            } finally {
                showLoadMore.value = if (pageInfo.value?.hasNextPage == true) LoadMoreState.Loading else LoadMoreState.Idle
            }
        }
    }

    /**
     * Mirrors getMyPurchaseTransactions for subscriptions, but sets its own Loading state, so a
     * subscription filter change does show loading.
     */
    private fun getMySubscriptionTransactions() {
        viewModelScope.launch {
            try {
                transactionHistorySubscriptionResult.value = TransactionHistorySubscriptionResult.Loading
                subscriptionPageInfo.value = null

                // This first request passes the cleared cursor as null, while the subscription
                // load-more falls back to "" instead.
                val params = GetMySubscriptionTransactionsUseCase.Params(subscriptionPageInfo.value?.endCursor, status = subscriptionStatusSelected.value)
                val transactions = withContext(coroutineProvider.io()) {
                    getMySubscriptionTransactionsUseCase(params).successOrThrow()
                }
                subscriptionPageInfo.value = transactions.pageInfo
                // Items whose mapped paymentStatus is null are dropped here too, and null edges
                // give the Empty result.
                val data = transactions.edges?.map { SubscriptionTransactionToUiTransactionHistorySubscriptionMapper.map(it.node) }?.filter { it.paymentStatus != null }
                if (data.isNullOrEmpty()) transactionHistorySubscriptionResult.value = TransactionHistorySubscriptionResult.Empty
                else transactionHistorySubscriptionResult.value = TransactionHistorySubscriptionResult.Success(data)
                subscriptionPreviousData = data ?: emptyList()

                delay(100)
                isScrollToFirstPositionEvent.value = data?.isNotEmpty()
                isRefreshing.value = false
            } catch (ex: NoInternetException) {
                isRefreshing.value = false
                showDialogNoInternetForCompose.emit(Unit)
            } catch (ex: Exception) {
                isRefreshing.value = false
                showErrorForCompose.emit(ex.message ?: "")
            } finally {
                isRefreshing.value = false
                showSubscriptionLoadMore.value = if (subscriptionPageInfo.value?.hasNextPage == true) LoadMoreState.Loading else LoadMoreState.Idle
            }
        }
    }

    /**
     * Appends the next subscription page to subscriptionPreviousData, using its own job guard and
     * hasNextPage check, kept separate from the purchase list.
     */
    fun loadMoreSubscriptionTransaction() {
        if (subscriptionLoadMoreJob?.isActive == true) return
        if (subscriptionPageInfo.value?.hasNextPage != true) {
            showSubscriptionLoadMore.value = LoadMoreState.Idle
            return
        }
        showSubscriptionLoadMore.value = LoadMoreState.Loading
        subscriptionLoadMoreJob = viewModelScope.launch {
            try {
                val params = GetMySubscriptionTransactionsUseCase.Params(subscriptionPageInfo.value?.endCursor ?: "", status = subscriptionStatusSelected.value)
                val transactions = withContext(coroutineProvider.io()) {
                    getMySubscriptionTransactionsUseCase(params).successOrThrow()
                }
                subscriptionPageInfo.value = transactions.pageInfo
                val data = transactions.edges?.map { SubscriptionTransactionToUiTransactionHistorySubscriptionMapper.map(it.node) }?.filter { it.paymentStatus != null }
                // On failure this sum is never stored, so the stored items and the cursor stay the
                // same for a retry.
                val loadMoreData = subscriptionPreviousData + (data ?: emptyList())
                if (loadMoreData.isEmpty()) transactionHistorySubscriptionResult.value = TransactionHistorySubscriptionResult.Empty
                else transactionHistorySubscriptionResult.value = TransactionHistorySubscriptionResult.Success(loadMoreData)
                subscriptionPreviousData = loadMoreData
            } catch (ex: NoInternetException) {
                showDialogNoInternetForCompose.emit(Unit)
            } catch (ex: Exception) {
                showErrorForCompose.emit(ex.message ?: "")
            } finally {
                showSubscriptionLoadMore.value = if (subscriptionPageInfo.value?.hasNextPage == true) LoadMoreState.Loading else LoadMoreState.Idle
            }
        }
    }

    /**
     * Emits the current purchase filter, which may be null, so the dialog can preselect it.
     */
    fun openDialogFilter() {
        viewModelScope.launch {
            openDialogFilterSelected.emit(getFilter())
        }
    }

    fun getFilter(): PaymentStatus? = paymentStatusSelected.value

    private fun setFilter(filter: PaymentStatus?) {
        paymentStatusSelected.value = filter
    }

    /**
     * Stores the filter and then reloads only the first page of purchases; the subscription list
     * and its filter are not touched.
     */
    fun setFilterSelected(filter: PaymentStatus?) {
        setFilter(filter)
        getMyPurchaseTransactions()
    }

    /**
     * Emits the current subscription filter, which may be null, on the subscription dialog flow.
     */
    fun openDialogSubscriptionFilter() {
        viewModelScope.launch {
            openDialogFilterSubscriptionSelected.emit(getSubscriptionFilter())
        }
    }

    fun getSubscriptionFilter(): SubscriptionTitlePaymentStatus? = subscriptionStatusSelected.value

    private fun setSubscriptionFilter(filter: SubscriptionTitlePaymentStatus?) {
        subscriptionStatusSelected.value = filter
    }

    /**
     * Stores the subscription filter, then reloads only the first subscription page; the purchase
     * list is left as it is.
     */
    fun setSubscriptionFilterSelected(filter: SubscriptionTitlePaymentStatus?) {
        setSubscriptionFilter(filter)
        getMySubscriptionTransactions()
    }
}
