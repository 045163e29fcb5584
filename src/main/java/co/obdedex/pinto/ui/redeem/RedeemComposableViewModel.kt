/*
 * Drives a redeem screen with two sides: redeeming a gift voucher code or a gold coin code, and
 * listing the user's past voucher redemptions and gold coin refill transactions in cursor-paged
 * batches of 20. Each action launches in viewModelScope, runs its request on the io dispatcher
 * from coroutineProvider, and then publishes the results through LiveData fields that the UI
 * observes. The voucher side and the gold coin side each keep their own page info, accumulated
 * list and load-more job. isRefreshing, isRedeemError and showDialogLoadingEvent are shared by
 * both sides. A first-page load must succeed before load-more does anything, because load-more
 * returns early until page info with hasNextPage true has been stored.
 */
package co.obdedex.pinto.ui.redeem

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.obdedex.core.Contextor
import co.obdedex.core.R
import co.obdedex.core.exception.redeem.EmptyException
import co.obdedex.core.exception.redeem.GiftVoucherAlreadyExceededTheRedemptionException
import co.obdedex.core.exception.redeem.GiftVoucherAlreadyExpiredException
import co.obdedex.core.exception.redeem.GiftVoucherAlreadyRedeemedException
import co.obdedex.core.exception.redeem.GiftVoucherCurrentlyUnavailableException
import co.obdedex.core.extension.addComma
import co.obdedex.core.extension.changeFormatToThaiFormatHaveTime
import co.obdedex.network.exception.NoInternetException
import co.obdedex.network.model.pageinfo.PageInfoModel
import co.obdedex.pinto.base.BaseViewModel
import co.obdedex.pinto.koin.CorutineProvider
import co.obdedex.pinto.ui.redeem.model.main.UiRedeemGCHistoryItem
import co.obdedex.pinto.ui.redeem.model.main.UiRedeemGCListState
import co.obdedex.pinto.ui.redeem.model.main.UiRedeemHistoryItem
import co.obdedex.pinto.ui.redeem.model.main.UiRedeemMainListState
import co.obdedex.pinto.ui.redeem.model.main.mapper.MyGiftVoucherRedemptionEdgeModelToUiRedeemHistoryItemMapper
import co.obdedex.pinto.ui.redeem.model.main.mapper.RefillTransactionModelToUiRedeemHistoryGCItemMapper
import co.obdedex.pinto.ui.review.adapter.LoadMoreState
import co.obdedex.pinto.usecase.redeem.GetMyGiftVoucherRedemptionsUseCase
import co.obdedex.pinto.usecase.redeem.GetMyRefillTransactionsUseCase
import co.obdedex.pinto.usecase.redeem.RedeemGiftVoucherUseCase
import co.obdedex.pinto.usecase.redeem.RedeemGoldCoinUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RedeemComposableViewModel(
    private val coroutineProvider: CorutineProvider,
    internal val redeemGiftVoucherUseCase: RedeemGiftVoucherUseCase,
    internal val getMyGiftVoucherRedemptionsUseCase: GetMyGiftVoucherRedemptionsUseCase,
    internal val redeemGoldCoinUseCase: RedeemGoldCoinUseCase,
    internal val getMyRefillTransactionsUseCase: GetMyRefillTransactionsUseCase
) : BaseViewModel() {

    // Shared
    var isRefreshing: MutableLiveData<Boolean> = MutableLiveData()

    // Redeem Gift Voucher
    var uiRedeemMainState: MutableLiveData<UiRedeemMainListState> = MutableLiveData()
    /**
     * Holds Loading, Empty or Success for the gold coin list, set the same way uiRedeemMainState
     * is set for the voucher list.
     */
    var uiRedeemGCState: MutableLiveData<UiRedeemGCListState> = MutableLiveData()
    /**
     * Set to Loading whenever the stored page info reports another page and to Idle otherwise, so
     * it stays Loading after a request ends if more pages exist.
     */
    var showLoadMore = MutableLiveData<LoadMoreState>()
    var showGCLoadMore = MutableLiveData<LoadMoreState>()
    /**
     * True only after one of the known redemption exceptions, together with redeemErrorText; a
     * successful redeem or list load sets it back to false.
     */
    var isRedeemError = MutableLiveData<Boolean>()
    var redeemErrorText = MutableLiveData<String>()
    var showDialogSuccess = MutableLiveData<Boolean>()
    var showDialogRedeemGCSuccess = MutableLiveData<Boolean>()
    /**
     * True while a redeem call is running; every exit path of both redeem methods sets it back to
     * false.
     */
    var showDialogLoadingEvent = MutableLiveData<Boolean>()
    var dialogSuccessContent = MutableLiveData<UiRedeemHistoryItem>()
    var dialogSuccessRedeemGCContent = MutableLiveData<String>() // show quantity of gold coin

    /**
     * Accumulated voucher rows: a first-page load replaces it and load-more appends to it, so each
     * Success published by load-more carries every row fetched so far.
     */
    private var previousData: List<UiRedeemHistoryItem> = emptyList()
    /**
     * Null means no page has loaded yet or a reload has just cleared it; otherwise it supplies the
     * endCursor for the next request and the hasNextPage check.
     */
    private val pageInfo = MutableLiveData<PageInfoModel?>()

    // Redeem Gold Coin
    private var previousGCData: List<UiRedeemGCHistoryItem> = emptyList()
    /**
     * Kept so that a second load-more call returns at once while the first is still active,
     * instead of requesting the same cursor twice and appending its rows twice.
     */
    private var loadMoreJob: Job? = null
    private var gcLoadMoreJob: Job? = null
    private val gcPageInfo = MutableLiveData<PageInfoModel?>()


    /**
     * Shows the loading flag, validates the code, redeems it off the main thread, and then either
     * opens the success dialog with the redemption details or maps the failure to an error text or
     * event.
     */
    fun redeemGiftVoucher(code: String) {
        viewModelScope.launch {
            showDialogLoadingEvent.value = true
            try {
                // A blank code such as "" or "   " throws before any request is made, so the
                // EmptyException branch below shows the empty-code message.
                if (code.isBlank()) {
                    throw EmptyException()
                }
                // withContext suspends until the request finishes, and any exception it throws
                // reaches the catch clauses below.
                val model =
                    withContext(coroutineProvider.io()) {
                        redeemGiftVoucherResult(code)
                    }

                // A null createdAt becomes an empty string, so the dialog content is always built
                // even without a date.
                dialogSuccessContent.value = UiRedeemHistoryItem(
                    redeemId = model.id,
                    itemsCount = model.itemsCount.addComma(),
                    createdDate = model.createdAt?.changeFormatToThaiFormatHaveTime() ?: "",
                    redeemCode = model.code
                )

                // The content is set before showDialogSuccess becomes true, so the dialog already
                // has its data when it opens.
                isRedeemError.value = false
                isRefreshing.value = false
                showDialogLoadingEvent.value = false
                showDialogSuccess.value = true
            } catch (ex: GiftVoucherAlreadyExceededTheRedemptionException) {
                showDialogLoadingEvent.value = false
                isRedeemError.value = true
                // If Contextor.context is null, redeemErrorText is set to null instead of a
                // message.
                redeemErrorText.value = Contextor.context?.getString(R.string.redeem_error_redeemed)

            } catch (ex: EmptyException) {
                showDialogLoadingEvent.value = false
                isRedeemError.value = true
                redeemErrorText.value = Contextor.context?.getString(R.string.redeem_error_code_empty)

            } catch (ex: GiftVoucherAlreadyExpiredException) {
                showDialogLoadingEvent.value = false
                isRedeemError.value = true
                redeemErrorText.value = Contextor.context?.getString(R.string.redeem_error_expired)

            } catch (ex: GiftVoucherAlreadyRedeemedException) {
                showDialogLoadingEvent.value = false
                isRedeemError.value = true
                redeemErrorText.value = Contextor.context?.getString(R.string.redeem_error_redeemed)

            } catch (ex: GiftVoucherCurrentlyUnavailableException) {
                showDialogLoadingEvent.value = false
                isRedeemError.value = true
                redeemErrorText.value = Contextor.context?.getString(R.string.redeem_error_not_found)

            } catch (ex: NoInternetException) {
                // A lost connection is not an inline error: isRedeemError goes false and a
                // no-internet event is emitted instead.
                showDialogLoadingEvent.value = false
                isRedeemError.value = false
                showDialogNoInternetForCompose.emit(Unit)
            } catch (ex: Exception) {
                showDialogLoadingEvent.value = false
                isRedeemError.value = false
                showErrorForCompose.emit(ex.message ?: "")

            } finally {
                // Runs on success and on every failure, so the loading flag cannot stay true.
                showDialogLoadingEvent.value = false
            }
        }
    }

    /**
     * Redeems a gold coin code with the same error mapping as the gift voucher flow.
     */
    fun redeemGoldCoin(code: String) {
        viewModelScope.launch {
            showDialogLoadingEvent.value = true
            try {
                if (code.isBlank()) {
                    throw EmptyException()
                }
                val model =
                    withContext(coroutineProvider.io()) {
                        redeemGoldCoinResult(code)
                    }

                // Only the formatted gold coin amount is kept for the success dialog, unlike the
                // voucher flow, which builds a full history item.
                dialogSuccessRedeemGCContent.value = (model.goldCoin).addComma()

                isRedeemError.value = false
                isRefreshing.value = false
                showDialogLoadingEvent.value = false
                // isRefreshing is also cleared here, matching the voucher success path.
                showDialogRedeemGCSuccess.value = true
            } catch (ex: GiftVoucherAlreadyExceededTheRedemptionException) {
                showDialogLoadingEvent.value = false
                isRedeemError.value = true
                redeemErrorText.value = Contextor.context?.getString(R.string.redeem_error_redeemed)

            } catch (ex: EmptyException) {
                showDialogLoadingEvent.value = false
                isRedeemError.value = true
                redeemErrorText.value = Contextor.context?.getString(R.string.redeem_error_code_empty)

            } catch (ex: GiftVoucherAlreadyExpiredException) {
                showDialogLoadingEvent.value = false
                isRedeemError.value = true
                redeemErrorText.value = Contextor.context?.getString(R.string.redeem_error_expired)

            } catch (ex: GiftVoucherAlreadyRedeemedException) {
                showDialogLoadingEvent.value = false
                isRedeemError.value = true
                redeemErrorText.value = Contextor.context?.getString(R.string.redeem_error_redeemed)

            } catch (ex: GiftVoucherCurrentlyUnavailableException) {
                showDialogLoadingEvent.value = false
                isRedeemError.value = true
                redeemErrorText.value = Contextor.context?.getString(R.string.redeem_error_not_found)

            } catch (ex: NoInternetException) {
                showDialogLoadingEvent.value = false
                isRedeemError.value = false
                showDialogNoInternetForCompose.emit(Unit)
            } catch (ex: Exception) {
                showDialogLoadingEvent.value = false
                isRedeemError.value = false
                showErrorForCompose.emit(ex.message ?: "")

            } finally {
                showDialogLoadingEvent.value = false
            }
        }
    }


    /**
     * Closes the voucher success dialog and reloads the redemption list, which now holds the new
     * redemption.
     */
    fun closeAndClearContent() {
        // The dialog is hidden first, and then the voucher list is reloaded from its first page.
        showDialogSuccess.value = false
        getMyGiftVoucherRedemptions()
    }

    /**
     * Closes the gold coin success dialog and reloads the refill list.
     */
    fun closeGCAndClearContent() {
        // The gold coin dialog is hidden, and then the refill list is reloaded from its first
        // page.
        showDialogRedeemGCSuccess.value = false
        getMyGCRedemptions()
    }

    /**
     * Loads the first page of voucher redemptions and replaces any rows shown before.
     */
    fun getMyGiftVoucherRedemptions() {
        viewModelScope.launch {
            try {
                // Clearing pageInfo first makes afterCursor below always null, so the request
                // starts from the first page; while this load runs, load-more also returns early.
                pageInfo.value = null
                uiRedeemMainState.value = UiRedeemMainListState.Loading

                val params = GetMyGiftVoucherRedemptionsUseCase.Params(
                    afterCursor = pageInfo.value?.endCursor,
                    limit = 20
                )

                val model = withContext(coroutineProvider.io()) {
                    getMyGiftVoucherRedemptionsResult(params)
                }

                // Stored before the list is mapped, so the finally block can decide showLoadMore
                // even when the page has no rows.
                pageInfo.value = model.pageInfo

                val list = model.edges.map {
                    MyGiftVoucherRedemptionEdgeModelToUiRedeemHistoryItemMapper.map(it.node)
                }
                // A page with no edges publishes Empty instead of an empty Success, and
                // previousData is still reset to the empty list.
                if (list.isEmpty()) {
                    uiRedeemMainState.value = UiRedeemMainListState.Empty
                } else {
                    uiRedeemMainState.value = UiRedeemMainListState.Success(list)
                }
                previousData = list
                isRedeemError.value = false
            } catch (ex: NoInternetException) {
                showDialogNoInternetForCompose.emit(Unit)
            } catch (ex: Exception) {
                showErrorForCompose.emit(ex.message ?: "")
            } finally {
                // On failure pageInfo stays null, so showLoadMore ends as Idle and load-more
                // remains disabled until a reload succeeds.
                isRefreshing.value = false
                showLoadMore.value = if (pageInfo.value?.hasNextPage == true) {
                    LoadMoreState.Loading
                } else {
                    LoadMoreState.Idle
                }
            }
        }
    }

    /**
     * Fetches the page after the stored cursor and appends it to the rows already shown.
     */
    fun loadMoreMyGiftVoucherRedemptions() {
        if (loadMoreJob?.isActive == true) return
        // Returns when nothing has loaded yet or the last page has been reached.
        if (pageInfo.value?.hasNextPage != true) return

        showLoadMore.value = LoadMoreState.Loading

        loadMoreJob = viewModelScope.launch {
            try {
                // A missing endCursor is sent as "", whereas the first-page load sends null.
                val params = GetMyGiftVoucherRedemptionsUseCase.Params(
                    afterCursor = pageInfo.value?.endCursor ?: "",
                    limit = 20
                )

                val model = withContext(coroutineProvider.io()) {
                    loadMoreMyGiftVoucherRedemptionsResult(params)
                }

                pageInfo.value = model.pageInfo

                val list = model.edges.map {
                    MyGiftVoucherRedemptionEdgeModelToUiRedeemHistoryItemMapper.map(it.node)
                }
                // For example, 20 existing rows plus a page of 20 gives 40 rows, and all 40 are
                // published.
                previousData = previousData + list

                uiRedeemMainState.value = UiRedeemMainListState.Success(previousData)

            } catch (ex: NoInternetException) {
                showDialogNoInternetForCompose.emit(Unit)
            } catch (ex: Exception) {
                showErrorForCompose.emit(ex.message ?: "")
            } finally {
                // On failure pageInfo is unchanged, so hasNextPage stays true, the state returns
                // to Loading, and a later call retries the same cursor.
                showLoadMore.value = if (pageInfo.value?.hasNextPage == true) {
                    LoadMoreState.Loading
                } else {
                    LoadMoreState.Idle
                }
            }
        }
    }

    /**
     * Gold coin counterpart of getMyGiftVoucherRedemptions, using gcPageInfo, previousGCData and
     * uiRedeemGCState.
     */
    fun getMyGCRedemptions() {
        viewModelScope.launch {
            try {
                // As on the voucher side, clearing gcPageInfo first sends a null cursor and blocks
                // load-more until this page arrives.
                gcPageInfo.value = null
                uiRedeemGCState.value = UiRedeemGCListState.Loading

                val params = GetMyRefillTransactionsUseCase.Params(
                    afterCursor = gcPageInfo.value?.endCursor,
                    limit = 20
                )

                val model = withContext(coroutineProvider.io()) {
                    getMyGCRedemptionsResult(params)
                }

                gcPageInfo.value = model.pageInfo

                val list = model.edges.map {
                    RefillTransactionModelToUiRedeemHistoryGCItemMapper.map(it.node)
                }
                // An empty page publishes Empty, and any other page publishes Success with only
                // this page's rows.
                if (list.isEmpty()) {
                    uiRedeemGCState.value = UiRedeemGCListState.Empty
                } else {
                    uiRedeemGCState.value = UiRedeemGCListState.Success(list)
                }
                previousGCData = list
                // The shared isRedeemError flag is cleared here too, so loading either list
                // removes a redeem error shown earlier.
                isRedeemError.value = false
            } catch (ex: NoInternetException) {
                showDialogNoInternetForCompose.emit(Unit)
            } catch (ex: Exception) {
                showErrorForCompose.emit(ex.message ?: "")
            } finally {
                // Clears the shared isRefreshing flag whichever list finished last.
                isRefreshing.value = false
                showGCLoadMore.value = if (gcPageInfo.value?.hasNextPage == true) {
                    LoadMoreState.Loading
                } else {
                    LoadMoreState.Idle
                }
            }
        }
    }

    /**
     * Gold coin counterpart of loadMoreMyGiftVoucherRedemptions, guarded by gcLoadMoreJob and
     * gcPageInfo.
     */
    fun loadMoreMyGCRedemptions() {
        if (gcLoadMoreJob?.isActive == true) return
        if (gcPageInfo.value?.hasNextPage != true) return

        showGCLoadMore.value = LoadMoreState.Loading

        gcLoadMoreJob = viewModelScope.launch {
            try {
                // A missing endCursor is sent as "" here, matching the voucher load-more.
                val params = GetMyRefillTransactionsUseCase.Params(
                    afterCursor = gcPageInfo.value?.endCursor ?: "",
                    limit = 20
                )

                val model = withContext(coroutineProvider.io()) {
                    loadMoreMyGCRedemptionsResult(params)
                }

                gcPageInfo.value = model.pageInfo

                val list = model.edges.map {
                    RefillTransactionModelToUiRedeemHistoryGCItemMapper.map(it.node)
                }
                // The new page is appended to the earlier rows, and the whole list is published as
                // Success.
                previousGCData = previousGCData + list

                uiRedeemGCState.value = UiRedeemGCListState.Success(previousGCData)

            } catch (ex: NoInternetException) {
                showDialogNoInternetForCompose.emit(Unit)
            } catch (ex: Exception) {
                showErrorForCompose.emit(ex.message ?: "")
            } finally {
                // If the request failed, gcPageInfo keeps its old hasNextPage, so the UI stays in
                // Loading and can retry.
                showGCLoadMore.value = if (gcPageInfo.value?.hasNextPage == true) {
                    LoadMoreState.Loading
                } else {
                    LoadMoreState.Idle
                }
            }
        }
    }


}
