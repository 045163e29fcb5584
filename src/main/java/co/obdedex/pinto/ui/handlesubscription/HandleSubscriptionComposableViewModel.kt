/*
 * Loads two paged lists of the user's subscription titles through one use case, one with isActive
 * true and one with isActive false, and publishes each as a LiveData list state plus a load-more
 * state. Each list keeps its own page info, accumulated rows and load-more job, so the two never
 * share paging progress. A first-page fetch replaces that list's rows, while a load-more fetch
 * sends the stored end cursor and appends the next page. Creating the view model runs onRefresh,
 * which resets both lists and starts both first-page fetches at once. Request failures go to the
 * base class's compose error flows, not to the list state.
 */
package co.obdedex.pinto.ui.handlesubscription

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.obdedex.core.base.successOrThrow
import co.obdedex.network.exception.NoInternetException
import co.obdedex.network.model.pageinfo.PageInfoModel
import co.obdedex.pinto.base.BaseViewModel
import co.obdedex.pinto.koin.CorutineProvider
import co.obdedex.pinto.ui.handlesubscription.model.SubscriptionListResult
import co.obdedex.pinto.ui.handlesubscription.model.UiSubscriptionItem
import co.obdedex.pinto.ui.handlesubscription.model.mapper.UserSubscriptionTitleModelToUiSubscriptionItemMapper
import co.obdedex.pinto.ui.review.adapter.LoadMoreState
import co.obdedex.pinto.usecase.subscription.GetMySubscriptionTitlesInput
import co.obdedex.pinto.usecase.subscription.GetMySubscriptionTitlesUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HandleSubscriptionComposableViewModel(
    private val coroutineProvider: CorutineProvider,
    private val getSubscriptionListUseCase: GetMySubscriptionTitlesUseCase,
) : BaseViewModel() {
    /**
     * The first-page fetches set this to false when they finish, on success or failure; nothing in
     * this class sets it to true.
     */
    var isRefreshing = MutableLiveData<Boolean>()

    /**
     * Holds hasNextPage and endCursor for the next load-more call. It is reset to a fresh
     * PageInfoModel when a first page comes back empty or a response has no page info.
     */
    var subscriptionPageInfo = PageInfoModel()
    var unSubscriptionPageInfo = PageInfoModel()

    val subscriptionListResult = MutableLiveData<SubscriptionListResult>()
    val unSubscriptionListResult = MutableLiveData<SubscriptionListResult>()

    /**
     * Load-more appends to these rows and republishes the whole list, so a refresh must clear them
     * first or new pages would stack onto old rows.
     */
    private var subscriptionPreviousData = emptyList<UiSubscriptionItem>()
    private var unSubscriptionPreviousData = emptyList<UiSubscriptionItem>()
    /**
     * These are kept only so a load-more call made while one is still running returns early
     * instead of requesting the same cursor twice.
     */
    private var subscriptionLoadMoreJob: Job? = null
    private var unSubscriptionLoadMoreJob: Job? = null

    val subscriptionShowLoadMore = MutableLiveData<LoadMoreState>()
    val unSubscriptionShowLoadMore = MutableLiveData<LoadMoreState>()

    val navigateToTransactionHistoryEvent = MutableSharedFlow<Unit>()

    /**
     * Both lists start loading as soon as the view model is created, with no call needed from the
     * screen.
     */
    init {
        onRefresh()
    }

    fun onRefresh() {
        subscriptionPreviousData = emptyList()
        unSubscriptionPreviousData = emptyList()
        // These are only provisional, because each fetch's finally block sets them again from the
        // page info it stores.
        subscriptionShowLoadMore.value = LoadMoreState.Idle
        unSubscriptionShowLoadMore.value = LoadMoreState.Idle
        getMySubscriptionActiveList()
        getMySubscriptionUnActiveList()
    }

    /**
     * Loading is set at once on the calling thread, then the request runs on the io dispatcher and
     * its result is applied back on viewModelScope's dispatcher.
     */
    fun getMySubscriptionActiveList() {
        subscriptionListResult.value = SubscriptionListResult.Loading
        viewModelScope.launch {
            try {
                val result = withContext(coroutineProvider.io()) {
                    getSubscriptionListUseCase(
                        GetMySubscriptionTitlesInput(
                            endCursor = null,
                            isActive = true
                        )
                    ).successOrThrow()
                }
                // This is true when the result is null, edges is null or edges is empty. For
                // example, a result with edges [] gives Empty and fresh page info, so load-more
                // then returns early unless that fresh page info reports a next page.
                if (result?.edges?.isEmpty() != false) {
                    subscriptionPageInfo = PageInfoModel()
                    subscriptionListResult.value = SubscriptionListResult.Empty
                } else {
                    subscriptionPageInfo = result?.pageInfo ?: PageInfoModel()

                    // The rows are assigned here, not appended, so a refresh always starts the
                    // list from its first page.
                    subscriptionPreviousData = result?.edges?.map { pendingItem ->
                        UserSubscriptionTitleModelToUiSubscriptionItemMapper.map(pendingItem.userSubscriptionTitle)
                    } ?: emptyList()
                    subscriptionListResult.value = SubscriptionListResult.Success(
                        data = subscriptionPreviousData
                    )
                }
                isRefreshing.value = false

            } catch (_: NoInternetException) {
                isRefreshing.value = false
                showDialogNoInternetForCompose.emit(Unit)
            } catch (e: Exception) {
                isRefreshing.value = false
                // An exception with no message emits an empty string.
                showErrorForCompose.emit(e.message ?: "")
            } finally {
                isRefreshing.value = false
                // This runs after success and failure alike. After a failure it uses whatever page
                // info was last stored, so a list that had hasNextPage true still shows Loading.
                subscriptionShowLoadMore.value = if (subscriptionPageInfo.hasNextPage.not()) {
                    LoadMoreState.Idle
                } else {
                    LoadMoreState.Loading
                }
            }
        }
    }

    /**
     * This returns without work while a load-more job is still active or when the stored page info
     * has no next page.
     */
    fun getMySubscriptionActiveListLoadMore() {
        if (subscriptionLoadMoreJob?.isActive == true) return
        if (subscriptionPageInfo.hasNextPage.not()) return

        subscriptionLoadMoreJob = viewModelScope.launch {
            try {
                val result = withContext(coroutineProvider.io()) {
                    getSubscriptionListUseCase(
                        GetMySubscriptionTitlesInput(
                            endCursor = subscriptionPageInfo.endCursor,
                            isActive = true
                        )
                    ).successOrThrow()
                }
                // The page info is replaced before the rows are appended. A null result resets it,
                // which ends paging on the next check.
                subscriptionPageInfo = result?.pageInfo ?: PageInfoModel()
                val list: List<UiSubscriptionItem> = result?.edges?.map { pendingItem ->
                    UserSubscriptionTitleModelToUiSubscriptionItemMapper.map(pendingItem.userSubscriptionTitle)
                } ?: emptyList()

                // On a var holding a read-only List, += builds a new list, so Success data
                // published earlier is not changed. For example, 20 held rows plus 20 new rows
                // publish Success with 40 rows.
                subscriptionPreviousData += list
                subscriptionListResult.value = SubscriptionListResult.Success(
                    data = subscriptionPreviousData
                )
            } catch (_: NoInternetException) {
                showDialogNoInternetForCompose.emit(Unit)
            } catch (e: Exception) {
                showErrorForCompose.emit(e.message ?: "")
            } finally {
                subscriptionShowLoadMore.value = if (subscriptionPageInfo.hasNextPage.not()) {
                    LoadMoreState.Idle
                } else {
                    LoadMoreState.Loading
                }
            }
        }
    }

    /**
     * This works like the active-list fetch but sends isActive false and writes only the separate
     * unSubscription state.
     */
    fun getMySubscriptionUnActiveList() {
        unSubscriptionListResult.value = SubscriptionListResult.Loading
        viewModelScope.launch {
            try {
                val result = withContext(coroutineProvider.io()) {
                    getSubscriptionListUseCase(
                        GetMySubscriptionTitlesInput(
                            endCursor = null,
                            isActive = false
                        )
                    ).successOrThrow()
                }
                if (result?.edges?.isEmpty() != false) {
                    unSubscriptionPageInfo = PageInfoModel()
                    unSubscriptionListResult.value = SubscriptionListResult.Empty
                } else {
                    unSubscriptionPageInfo = result?.pageInfo ?: PageInfoModel()

                    unSubscriptionPreviousData = result?.edges?.map { pendingItem ->
                        UserSubscriptionTitleModelToUiSubscriptionItemMapper.map(pendingItem.userSubscriptionTitle)
                    } ?: emptyList()
                    unSubscriptionListResult.value = SubscriptionListResult.Success(
                        data = unSubscriptionPreviousData
                    )
                }
                isRefreshing.value = false
            } catch (_: NoInternetException) {
                isRefreshing.value = false
                showDialogNoInternetForCompose.emit(Unit)
            } catch (e: Exception) {
                isRefreshing.value = false
                showErrorForCompose.emit(e.message ?: "")
            } finally {
                isRefreshing.value = false
                unSubscriptionShowLoadMore.value = if (unSubscriptionPageInfo.hasNextPage.not()) {
                    LoadMoreState.Idle
                } else {
                    LoadMoreState.Loading
                }
            }
        }
    }

    /**
     * This works like the active-list load-more but uses the separate job, cursor and rows for the
     * isActive false list.
     */
    fun getMySubscriptionUnActiveListLoadMore() {
        if (unSubscriptionLoadMoreJob?.isActive == true) return
        if (unSubscriptionPageInfo.hasNextPage.not()) return

        unSubscriptionLoadMoreJob = viewModelScope.launch {
            try {
                val result = withContext(coroutineProvider.io()) {
                    getSubscriptionListUseCase(
                        GetMySubscriptionTitlesInput(
                            endCursor = unSubscriptionPageInfo.endCursor,
                            isActive = false
                        )
                    ).successOrThrow()
                }
                unSubscriptionPageInfo = result?.pageInfo ?: PageInfoModel()
                val list: List<UiSubscriptionItem> = result?.edges?.map { pendingItem ->
                    UserSubscriptionTitleModelToUiSubscriptionItemMapper.map(pendingItem.userSubscriptionTitle)
                } ?: emptyList()

                unSubscriptionPreviousData += list
                unSubscriptionListResult.value = SubscriptionListResult.Success(
                    data = unSubscriptionPreviousData
                )
            } catch (_: NoInternetException) {
                showDialogNoInternetForCompose.emit(Unit)
            } catch (e: Exception) {
                showErrorForCompose.emit(e.message ?: "")
            } finally {
                unSubscriptionShowLoadMore.value = if (unSubscriptionPageInfo.hasNextPage.not()) {
                    LoadMoreState.Idle
                } else {
                    LoadMoreState.Loading
                }
            }
        }
    }

    /**
     * The emit runs in a coroutine because emit suspends. A MutableSharedFlow built with no
     * arguments keeps no replay, so the event is lost if nothing is collecting when it is emitted.
     */
    fun navigateToTransactionHistoryActivity() {
        viewModelScope.launch {
            navigateToTransactionHistoryEvent.emit(Unit)
        }
    }

}
