/*
 * Drives a screen listing the items of one purchase transaction, identified by
 * purchaseTransactionId, in pages. Construction loads the first page and starts listening for
 * purchase successes. loadMoreTransactionDetails appends later pages using the endCursor kept in
 * pageInfo, and previousData holds the merged list so each page and each purchased flag builds on
 * the last one. Network calls run on the IO dispatcher from coroutineProvider, and LiveData is set
 * back on viewModelScope. Purchase, free-add and navigation actions report their outcome as
 * one-shot SharedFlow events plus loading and error signals the UI collects.
 */
package co.obdedex.pinto.ui.transactionhistory.detail

import co.obdedex.core.base.successOrThrow
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.obdedex.core.utils.tabshelper.setValueIfNew
import co.obdedex.network.exception.NoInternetException
import co.obdedex.network.model.bundle.CheckingEbookAndBundleModelInput
import co.obdedex.network.model.bundle.ValidateMyCartInfoInput
import co.obdedex.network.model.bundle.ValidateMyCartInfoModel
import co.obdedex.network.model.pageinfo.PageInfoModel
import co.obdedex.pinto.base.BaseViewModel
import co.obdedex.pinto.koin.CorutineProvider
import co.obdedex.pinto.ui.review.adapter.LoadMoreState
import co.obdedex.pinto.ui.transactionhistory.model.detail.TransactionDetailResult
import co.obdedex.pinto.ui.transactionhistory.model.detail.UiTransactionDetailComposableItem
import co.obdedex.pinto.ui.transactionhistory.model.detail.UiTransactionDetailHeader
import co.obdedex.pinto.ui.transactionhistory.model.detail.mapper.PurchaseDetailHeaderToUiTransactionDetailHeaderMapper
import co.obdedex.pinto.ui.transactionhistory.model.detail.mapper.PurchaseDetailItemToUiTransactionDetailComposableItemMapper
import co.obdedex.pinto.usecase.bundle.ValidateMyCartInfoUseCase
import co.obdedex.pinto.usecase.library.AddFreeEbookToLibraryUseCase
import co.obdedex.pinto.usecase.library.PurchaseBundleWithoutPayUseCase
import co.obdedex.pinto.usecase.library.PurchaseEbookWithoutPayUseCase
import co.obdedex.pinto.usecase.purchase.GetMyPurchaseTransactionDetailsUseCase
import co.obdedex.pinto.usecase.purchase.ObservePurchaseSuccessUseCase
import co.obdedex.pinto.ui.transactionhistory.detail.onClickBundlePurchase as onClickBundlePurchaseStep
import co.obdedex.pinto.ui.transactionhistory.detail.onClickPurchase as onClickPurchaseStep
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * purchaseTransactionId stays fixed for the instance's life, and every page request sends it
 * together with the current cursor.
 */
class TransactionDetailComposableViewModel(
    val purchaseTransactionId: String,
    internal val getMyPurchaseTransactionDetailsUseCase: GetMyPurchaseTransactionDetailsUseCase,
    internal val validateMyCartInfoUseCase: ValidateMyCartInfoUseCase,
    internal val purchaseWithoutPayUseCase: PurchaseEbookWithoutPayUseCase,
    internal val purchaseBundleWithoutPayUseCase: PurchaseBundleWithoutPayUseCase,
    internal val addFreeEbookToLibraryUseCase: AddFreeEbookToLibraryUseCase,
    private val observePurchaseSuccessUseCase: ObservePurchaseSuccessUseCase,
    private val coroutineProvider: CorutineProvider
) : BaseViewModel() {

    /**
     * Null means no page has loaded yet or a first load is in progress. Its hasNextPage both gates
     * loadMoreTransactionDetails and picks the load-more indicator.
     */
    private val pageInfo = MutableLiveData<PageInfoModel>()

    val transactionDetailResult = MutableLiveData<TransactionDetailResult>()
    var headerData = MutableLiveData<UiTransactionDetailHeader>()
    /**
     * Mirrors the list last published as Success. Load more appends to it and
     * observeBundlePurchaseSuccess rewrites it, so it must stay equal to the Success data or a
     * later page would bring back stale rows.
     */
    private var previousData = emptyList<UiTransactionDetailComposableItem>()
    /**
     * Set and read only on the main thread. It blocks a second page request while one is running
     * and is cleared only in load more's finally block.
     */
    private var isLoadingMore = false
    var isRefreshing = MutableLiveData<Boolean>()
    val showLoadMore = MutableLiveData<LoadMoreState>()
    /**
     * These flows have no replay and no buffer, so an emit with no active collector is dropped,
     * and emit suspends until the current collectors take the value.
     */
    val navigateToReviewEvent = MutableSharedFlow<UiTransactionDetailComposableItem>()
    val navigateToEbookDetailEvent = MutableSharedFlow<String>()
    val navigateToBundleDetailEvent = MutableSharedFlow<String>()
    val showDialogSuccessToPurchase = MutableSharedFlow<Unit>()
    val openLoginDialogEvent = MutableSharedFlow<Unit>()
    val showToastSuccess = MutableSharedFlow<String>()
    val showToastFail = MutableSharedFlow<String>()
    val isScrollToFirstPositionEvent = MutableSharedFlow<Boolean>()
    val navigateToLibraryEvent = MutableSharedFlow<Unit>()
    val showDialogAddToLibrary = MutableSharedFlow<String>()
    val showDialogSuccessAddedToLibrary = MutableSharedFlow<Unit>()
    val getTransactionEvent = MutableSharedFlow<UiTransactionDetailComposableItem>()
    val getBundleTransactionEvent = MutableSharedFlow<UiTransactionDetailComposableItem>()
    val showErrorDuplicateEbook =
        MutableSharedFlow<Pair<UiTransactionDetailComposableItem, ValidateMyCartInfoModel>>()

    /**
     * Each call starts its own coroutine, so the first load and the purchase listener run side by
     * side.
     */
    init {
        getMyTransactionDetails(true)
        observePurchased()
    }

    fun refresh(isScrollToFirst: Boolean) {
        // The first load from init never sets this to true, but both load paths set it back to
        // false on success and on failure.
        isRefreshing.value = true
        getMyTransactionDetails(isScrollToFirst)
    }
    private fun observePurchased() {
        viewModelScope.launch {
            // collectLatest cancels a collector block still running when a newer itemId arrives,
            // so only the latest purchase is sure to finish.
            observePurchaseSuccessUseCase(Unit, coroutineProvider.io()).collectLatest { itemId ->
                observePurchasedCollector(itemId)
            }
        }
    }

    private fun getMyTransactionDetails(isScrollToFirst: Boolean) {
        viewModelScope.launch {
            try {
                // Clearing pageInfo first makes the cursor below always null, so this path always
                // fetches the first page. It also disables load more until the reload finishes.
                pageInfo.value = null
                transactionDetailResult.value = TransactionDetailResult.Loading
                // The fetch runs on IO, while the LiveData writes before and after it stay on
                // viewModelScope's main dispatcher.
                val resultGetMyTransactionDetailsAsync = withContext(coroutineProvider.io()) {
                    getMyTransactionDetailsResult(
                        GetMyPurchaseTransactionDetailsUseCase.Params(
                            purchaseTransactionId,
                            pageInfo.value?.endCursor
                        )
                    )
                }
                pageInfo.value = resultGetMyTransactionDetailsAsync.pageInfo
                val headerData =
                    PurchaseDetailHeaderToUiTransactionDetailHeaderMapper.map(resultGetMyTransactionDetailsAsync.purchaseTransactionDetailHeaderForUIModel)
                this@TransactionDetailComposableViewModel.headerData.value = headerData
                val items =
                    resultGetMyTransactionDetailsAsync.edges?.map {
                        PurchaseDetailItemToUiTransactionDetailComposableItemMapper.map(
                            it.node?.purchaseTransactionDetailItemForUIModel
                        )
                    }
                // A null edges list is published as an empty Success, not as an error.
                // previousData is replaced, not appended, so a refresh drops all earlier pages.
                transactionDetailResult.value =
                    TransactionDetailResult.Success(items ?: emptyList())
                previousData = items ?: emptyList()
                // The scroll event is emitted 100 ms after the Success list is set, and
                // isRefreshing stays true during that pause.
                delay(100)
                if (isScrollToFirst) {
                    isScrollToFirstPositionEvent.emit(true)
                }
                isRefreshing.value = false
            } catch (ex: NoInternetException) {
                isRefreshing.value = false
                showDialogNoInternetEvent.value = Unit
            } catch (e: Exception) {
                isRefreshing.value = false
                showError.value = e.message
            } finally {
                // This runs on success and on failure. A failed first load leaves pageInfo null
                // from the reset above, so the indicator becomes Idle. A page with hasNextPage
                // true leaves it at Loading.
                showLoadMore.value =
                    if (pageInfo.value?.hasNextPage == true) LoadMoreState.Loading else LoadMoreState.Idle
            }
        }
    }

    fun loadMoreTransactionDetails() {
        // Both checks run before launch on the calling thread, so repeated scroll callbacks start
        // at most one request at a time.
        if (pageInfo.value?.hasNextPage == true && !isLoadingMore) {
            isLoadingMore = true
            showLoadMore.value = LoadMoreState.Loading
            viewModelScope.launch {
                try {
                    val resultGetMyTransactionDetailsAsync = withContext(coroutineProvider.io()) {
                        loadMoreTransactionDetailsResult(
                            GetMyPurchaseTransactionDetailsUseCase.Params(
                                purchaseTransactionId,
                                pageInfo.value?.endCursor ?: ""
                            )
                        )
                    }
                    pageInfo.value = resultGetMyTransactionDetailsAsync.pageInfo
                    val items =
                        resultGetMyTransactionDetailsAsync.edges?.map {
                            PurchaseDetailItemToUiTransactionDetailComposableItemMapper.map(
                                it.node?.purchaseTransactionDetailItemForUIModel
                            )
                        }
                    // With 20 rows already shown and a new page of 10, the published list holds
                    // 30, in the old rows' order followed by the new ones.
                    val allItems = previousData + (items ?: emptyList())
                    transactionDetailResult.value =
                        TransactionDetailResult.Success(allItems)
                    previousData = allItems
                    // On failure pageInfo keeps its old value, so hasNextPage stays true and the
                    // indicator stays at Loading. Because the flag is cleared, the next call
                    // retries the same cursor.
                    isRefreshing.value = false
                } catch (ex: NoInternetException) {
                    isRefreshing.value = false
                    showDialogNoInternetEvent.value = Unit
                } catch (e: Exception) {
                    isRefreshing.value = false
                    showError.value = e.message
                } finally {
                    isLoadingMore = false
                    showLoadMore.value =
                        if (pageInfo.value?.hasNextPage == true) LoadMoreState.Loading else LoadMoreState.Idle
                }
            }
        } else {
            LoadMoreState.Idle
        }
    }

    fun onShowToastSuccess(value: String) {
        viewModelScope.launch {
            showToastSuccess.emit(value)
        }
    }

    fun onShowToastFail(value: String) {
        viewModelScope.launch {
            showToastFail.emit(value)
        }
    }

    /**
     * The whole purchase flow lives in the imported onClickPurchase step function. This method
     * only runs it inside viewModelScope.
     */
    fun onClickPurchase(item: UiTransactionDetailComposableItem) {
        viewModelScope.launch {
            onClickPurchaseStep(item)
        }
    }

    fun showDialogAddToLibrary(ebookId: String) {
        viewModelScope.launch {
            showDialogAddToLibrary.emit(ebookId)
        }
    }

    /**
     * Loading is always closed in the finally block, whether the add succeeds, returns a non-true
     * result or throws.
     */
    internal fun addFreeEbookToLibrary(bookId: String) {
        viewModelScope.launch {
            showDialogLoadingForCompose.emit(Unit)
            try {
                val result = withContext(coroutineProvider.io()) {
                    addFreeEbookToLibraryUseCase(bookId).successOrThrow()
                }
                // Only an explicit true counts as success, so false or null shows the fixed
                // fallback message.
                if (result == true) {
                    showDialogSuccessAddedToLibrary.emit(Unit)
                } else {
                    showErrorForCompose.emit("เกิดข้อผิดพลาดในการเพิ่มเข้าชั้นหนังสือ กรุณาลองใหม่อีกครั้ง")
                }
            } catch (e: Exception) {
                // Exceptions without a message show a fixed fallback text instead.
                showErrorForCompose.emit(e.message ?: "เกิดข้อผิดพลาดในการเชื่อมต่อกรุณาลองใหม่อีกครั้ง")
            } finally {
                hideDialogLoadingForCompose.emit(Unit)
            }
        }
    }

    internal fun purchaseWithoutPay(bookId: String) {
        viewModelScope.launch {
            showDialogLoadingForCompose.emit(Unit)
            try {
                // successOrThrow turns a failed result into an exception, so only a successful
                // purchase reaches the success dialog.
                withContext(coroutineProvider.io()) {
                    purchaseWithoutPayUseCase(bookId).successOrThrow()
                }
                showDialogSuccessToPurchase.emit(Unit)
            } catch (e: Exception) {
                showErrorForCompose.emit(e.message ?: "เกิดข้อผิดพลาดในการเชื่อมต่อกรุณาลองใหม่อีกครั้ง")
            } finally {
                hideDialogLoadingForCompose.emit(Unit)
            }
        }
    }

    /**
     * Paid bundle purchases are checked for ebooks the user may already own before the purchase
     * event is emitted.
     */
    fun onClickBundlePurchase(item: UiTransactionDetailComposableItem) {
        viewModelScope.launch {
            onClickBundlePurchaseStep(item)
        }
    }

    /**
     * This follows the same loading, success and error sequence as purchaseWithoutPay, but calls
     * the bundle use case with a bundle id.
     */
    internal fun purchaseBundleWithoutPay(bundleId: String) {
        viewModelScope.launch {
            showDialogLoadingForCompose.emit(Unit)
            try {
                withContext(coroutineProvider.io()) {
                    purchaseBundleWithoutPayUseCase(bundleId).successOrThrow()
                }
                showDialogSuccessToPurchase.emit(Unit)
            } catch (e: Exception) {
                showErrorForCompose.emit(e.message ?: "เกิดข้อผิดพลาดในการเชื่อมต่อกรุณาลองใหม่อีกครั้ง")
            } finally {
                hideDialogLoadingForCompose.emit(Unit)
            }
        }
    }

    /**
     * Flags only the row whose itemId matches the purchased item as isPurchased; other rows keep
     * their instances. Nothing changes unless the list is currently in the Success state.
     */
    internal fun observeBundlePurchaseSuccess(itemId: String?) {
        // In any other state, such as Loading, the itemId is ignored and the flag is lost, so a
        // later reload must supply it.
        if (transactionDetailResult.value is TransactionDetailResult.Success) {
            val transactionDetail = transactionDetailResult.value as TransactionDetailResult.Success
            val updatedList = transactionDetail.data.map {
                if (it.itemId == itemId) it.copy(isPurchased = true) else it
            }
            transactionDetailResult.value = TransactionDetailResult.Success(updatedList)
            // Keeping previousData in step means a later load more appends to the flagged list,
            // not to the older one.
            previousData = updatedList
        }
    }

    /**
     * Sends the bundle's id to the cart validator. A valid result lets the
     * purchase continue. An invalid one passes the bundle together with the validation result so
     * the UI can show the conflict.
     */
    internal fun checkDuplicateEbookItemBeforeBuyBundle(bundleUiModel: UiTransactionDetailComposableItem) {
        viewModelScope.launch {
            showDialogLoadingForCompose.emit(Unit)
            try {
                val result = withContext(coroutineProvider.io()) {
                    checkDuplicateEbookItemBeforeBuyBundleResult(bundleUiModel)
                }
                if (result.isValid) {
                    getBundleTransactionEvent.emit(bundleUiModel)
                } else {
                    showErrorDuplicateEbook.emit(bundleUiModel to result)
                }
            } catch (e: Exception) {
                // Failures here go to the showError LiveData, not to showErrorForCompose as the
                // purchase paths do.
                showError.setValueIfNew(e.message)
            } finally {
                hideDialogLoadingForCompose.emit(Unit)
            }
        }
    }

    /**
     * The event carries no data, and it is dropped if no collector is active.
     */
    fun onClickNavigateToLibrary() {
        viewModelScope.launch {
            navigateToLibraryEvent.emit(Unit)
        }
    }
}
