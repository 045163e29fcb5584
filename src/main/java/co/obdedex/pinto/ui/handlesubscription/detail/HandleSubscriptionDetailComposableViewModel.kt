/*
 * Loads a subscription title's header and its claimed-history list for a Compose screen, then
 * pages in more history on demand. The first load fetches the title and then the first history
 * page on the IO dispatcher, maps both to UI items and publishes them through LiveData. Later
 * pages reuse the cursor kept in pageInfoModel and append to the accumulated list. Failures are
 * not stored as a result state but emitted through the base class's no-internet and error flows.
 * After every attempt, showLoadMore is set from hasNextPage, so the UI knows whether another page
 * can be requested.
 */
package co.obdedex.pinto.ui.handlesubscription.detail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.obdedex.core.base.successOrThrow
import co.obdedex.network.exception.NoInternetException
import co.obdedex.network.model.pageinfo.PageInfoModel
import co.obdedex.pinto.base.BaseViewModel
import co.obdedex.pinto.koin.CorutineProvider
import co.obdedex.pinto.ui.handlesubscription.model.SubscriptionDetailListResult
import co.obdedex.pinto.ui.handlesubscription.model.UiSubscriptionDetailHeaderItem
import co.obdedex.pinto.ui.handlesubscription.model.UiSubscriptionDetailItem
import co.obdedex.pinto.ui.handlesubscription.model.mapper.SubscriptionTitleClaimedHistoriesItemModelToUiSubscriptionDetailItemMapper
import co.obdedex.pinto.ui.handlesubscription.model.mapper.UserSubscriptionTitleModelToUiSubscriptionDetailHeaderItemMapper
import co.obdedex.pinto.ui.review.adapter.LoadMoreState
import co.obdedex.pinto.usecase.subscription.GetMySubscriptionTitleClaimedHistoriesInput
import co.obdedex.pinto.usecase.subscription.GetMySubscriptionTitleClaimedHistoriesUseCase
import co.obdedex.pinto.usecase.subscription.GetMySubscriptionTitleUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * transactionId serves both as the key for the title lookup and as subscriptionTitleId for every
 * history page request.
 */
class HandleSubscriptionDetailComposableViewModel(
    val transactionId: String,
    private val coroutineProvider: CorutineProvider,
    private val getMySubscriptionTitleUseCase: GetMySubscriptionTitleUseCase,
    private val getMySubscriptionTitleClaimedHistoriesUseCase: GetMySubscriptionTitleClaimedHistoriesUseCase
) : BaseViewModel() {

    val subscriptionDetailResult = MutableLiveData<SubscriptionDetailListResult>()
    var isRefreshing = MutableLiveData<Boolean>()
    var headerData = MutableLiveData<UiSubscriptionDetailHeaderItem>()
    val showLoadMore = MutableLiveData<LoadMoreState>()
    /**
     * Cursor state shared by both loaders; it is replaced only when a request returns a page, so
     * failed or empty loads leave the previous cursor in place.
     */
    var pageInfoModel = PageInfoModel()
    /**
     * Every mapped item loaded so far; load-more appends to it, and a refresh replaces it only
     * when the first page has items.
     */
    private var previousData = listOf<UiSubscriptionDetailItem>()
    /**
     * Kept so a second load-more call can see that one is still running.
     */
    private var loadMoreJob: Job? = null

    /**
     * Loading starts on creation, so the Loading state is set before any observer attaches.
     */
    init {
        getSubscriptionDetail()
    }

    fun getSubscriptionDetail() {
        subscriptionDetailResult.value = SubscriptionDetailListResult.Loading
        viewModelScope.launch {
            try {
                val userSubscription = withContext(coroutineProvider.io()) {
                    // successOrThrow turns a failed result into an exception handled by the
                    // catches below, so a failing title lookup skips the history request entirely.
                    getMySubscriptionTitleUseCase(transactionId).successOrThrow()
                }
                val detailList = withContext(coroutineProvider.io()) {
                    // A null endCursor requests the first page, which restarts paging from the
                    // beginning.
                    getMySubscriptionTitleClaimedHistoriesUseCase(
                        GetMySubscriptionTitleClaimedHistoriesInput(
                            endCursor = null,
                            subscriptionTitleId = transactionId
                        )
                    ).successOrThrow()
                }
                headerData.value =
                    UserSubscriptionTitleModelToUiSubscriptionDetailHeaderItemMapper.map(
                        userSubscription
                    )
                // Both a null and an empty edges list give Empty; the header is still published
                // because it was set just above.
                if (detailList.edges.isNullOrEmpty()) {
                    subscriptionDetailResult.value = SubscriptionDetailListResult.Empty
                } else {
                    pageInfoModel = detailList.pageInfo
                    previousData = detailList.edges!!.map {
                        SubscriptionTitleClaimedHistoriesItemModelToUiSubscriptionDetailItemMapper.map(
                            it.subscriptionTitleClaimedHistoriesItemModel
                        )
                    }
                    subscriptionDetailResult.value =
                        SubscriptionDetailListResult.Success(previousData)
                }
                isRefreshing.value = false
            } catch (exception: NoInternetException) {
                isRefreshing.value = false
                showDialogNoInternetForCompose.emit(Unit)
            } catch (exception: Exception) {
                isRefreshing.value = false
                // A missing message is emitted as an empty string.
                showErrorForCompose.emit(exception.message ?: "")
            } finally {
                isRefreshing.value = false
                // Runs after success and failure alike, e.g. a first page with hasNextPage true
                // shows the Loading footer, while hasNextPage false shows Idle.
                showLoadMore.value = if (pageInfoModel.hasNextPage) LoadMoreState.Loading else LoadMoreState.Idle
            }
        }
    }

    fun getSubscriptionDetailLoadmore() {
        // Returns early while a load is still running, so the same endCursor is not requested
        // twice and the same page is not appended twice.
        if (loadMoreJob?.isActive == true) return
        if (!pageInfoModel.hasNextPage) return
        loadMoreJob = viewModelScope.launch {
            try {
                val detailList = withContext(coroutineProvider.io()) {
                    // Continues from the endCursor stored by the last successful page.
                    getMySubscriptionTitleClaimedHistoriesUseCase(
                        GetMySubscriptionTitleClaimedHistoriesInput(
                            endCursor = pageInfoModel.endCursor,
                            subscriptionTitleId = transactionId
                        )
                    ).successOrThrow()
                }
                pageInfoModel = detailList.pageInfo
                val newData = detailList.edges!!.map {
                    SubscriptionTitleClaimedHistoriesItemModelToUiSubscriptionDetailItemMapper.map(
                        it.subscriptionTitleClaimedHistoriesItemModel
                    )
                }
                // Keeps the original order, e.g. 20 loaded items plus 10 new ones publish a
                // Success of 30 with the new ones last.
                previousData = previousData + newData
                subscriptionDetailResult.value = SubscriptionDetailListResult.Success(previousData)
                isRefreshing.value = false
            } catch (exception: NoInternetException) {
                // On failure, previousData and pageInfoModel stay unchanged, so the next call
                // retries the same cursor.
                showDialogNoInternetForCompose.emit(Unit)
            } catch (exception: Exception) {
                showErrorForCompose.emit(exception.message ?: "")
            } finally {
                showLoadMore.value = if (pageInfoModel.hasNextPage) LoadMoreState.Loading else LoadMoreState.Idle
            }
        }
    }
}
