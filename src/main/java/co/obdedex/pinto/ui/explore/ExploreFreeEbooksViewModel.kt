/*
 * Drives a free-ebooks list for one category by forwarding the whole ExploreDelegate interface to
 * an injected implementation. On creation it turns off the ranking badge and sets a free-only,
 * rating-descending filter for the category. It then starts collecting the purchase and login
 * flows. UI actions such as refresh, load more and main-filter changes each start a load in
 * viewModelScope.
 */
package co.obdedex.pinto.ui.explore

import androidx.lifecycle.viewModelScope

import co.obdedex.core.base.successOr
import co.obdedex.core.extension.SingleLiveEvent
import co.obdedex.network.api.type.EbooksFilterSortType
import co.obdedex.network.api.type.SortType
import co.obdedex.network.model.search.SearchEbookFilter
import co.obdedex.pinto.base.BaseViewModel
import co.obdedex.pinto.ui.explore.model.EbookFilterModel
import co.obdedex.pinto.ui.review.adapter.LoadMoreState
import co.obdedex.pinto.usecase.login.ObserveLoggedInUseCase
import co.obdedex.pinto.usecase.purchase.ObservePurchaseSuccessUseCase

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

/**
 * Each ExploreDelegate member is forwarded to exploreViewModelDelegateImpl, whose
 * coroutineProvider also supplies the IO dispatcher for both use cases.
 */
class ExploreFreeEbooksViewModel(
    private val categoryId: String,
    private val exploreViewModelDelegateImpl: ExploreViewModelDelegateImpl,
    private val observeLoggedInUseCase: ObserveLoggedInUseCase,
    private val observePurchaseSuccessUseCase: ObservePurchaseSuccessUseCase
) : BaseViewModel(),
    ExploreDelegate by exploreViewModelDelegateImpl {

    val clickedEbookEvent = SingleLiveEvent<String>()

    init {
        viewModelScope.launch {
            setIsEnableShowBadgeRanking(false)

            // The filter is set before the observers start, so any load that a login result
            // triggers already uses it.
            setFilter(EbookFilterModel(
                categoryId = categoryId,
                sortBy = EbooksFilterSortType.Rating,
                sortType = SortType.Desc,
                isFree = true
            ))

            // Both observers launch their own coroutines, so this init coroutine does not wait on
            // either flow.
            observePurchase()
            observeLoggedIn()
        }
    }

    private fun observePurchase() {
        viewModelScope.launch {
            // collectLatest cancels an unfinished observePurchaseSuccess call when a newer result
            // arrives, and a non-success result is passed on as an empty string.
            observePurchaseSuccessUseCase(
                parameters = Unit,
                dispatcher = exploreViewModelDelegateImpl.coroutineProvider.io()
            ).collectLatest { result ->
                observePurchaseSuccess(result.successOr(""))
            }
        }
    }

    private fun observeLoggedIn() {
        viewModelScope.launch {
            observeLoggedInUseCase(
                parameters = Unit,
                dispatcher = exploreViewModelDelegateImpl.coroutineProvider.io()
            ).collectLatest { result ->
                if (result.isSuccess()) {
                    // Only successful login results reload the list; other results are ignored.
                    getEbooks()
                }
            }
        }
    }

    fun refresh() {
        viewModelScope.launch {
            getEbooks()

            // This runs after getEbooks returns, so the load-more state returns to Idle only once
            // the reload is done.
            showLoadMore.value = LoadMoreState.Idle
        }
    }

    fun loadMoreEbooks() {
        viewModelScope.launch {
            getEbooksLoadMore()
        }
    }

    fun setMainFilterSelected(searchFilter: SearchEbookFilter) {
        viewModelScope.launch {
            setMainFilter(
                searchFilter
            )

            // reload
            getEbooks()
        }
    }

    /**
     * Publishes the tapped id as a one-off event instead of acting on it here.
     */
    fun onClickEbookItem(ebookId: String) {
        clickedEbookEvent.value = ebookId
    }
}
