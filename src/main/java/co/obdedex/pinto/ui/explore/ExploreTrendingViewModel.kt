/*
 * Drives a trending ebook list for one category, with list state and fetching supplied by the
 * ExploreDelegate implementation it delegates to. On creation it turns off the ranking badge, sets
 * a filter of the category with Trending sort, and then starts watching purchases and login state.
 * Each successful login emission triggers a fetch. The public methods let the screen refresh, page
 * further, change the main filter or report a clicked ebook.
 */
package co.obdedex.pinto.ui.explore

import androidx.lifecycle.viewModelScope
import co.obdedex.core.base.successOr
import co.obdedex.core.extension.SingleLiveEvent
import co.obdedex.network.api.type.EbooksFilterSortType
import co.obdedex.network.model.search.SearchEbookFilter
import co.obdedex.pinto.base.BaseViewModel
import co.obdedex.pinto.ui.explore.model.EbookFilterModel
import co.obdedex.pinto.ui.review.adapter.LoadMoreState
import co.obdedex.pinto.usecase.login.ObserveLoggedInUseCase
import co.obdedex.pinto.usecase.purchase.ObservePurchaseSuccessUseCase
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class ExploreTrendingViewModel(
    private val categoryId: String,
    private val exploreViewModelDelegateImpl: ExploreViewModelDelegateImpl,
    private val observeLoggedInUseCase: ObserveLoggedInUseCase,
    private val observePurchaseSuccessUseCase: ObservePurchaseSuccessUseCase
) : BaseViewModel(), ExploreDelegate by exploreViewModelDelegateImpl {

    val clickedEbookEvent = SingleLiveEvent<String>()

    /**
     * The filter is set before either observer starts, so any fetch they trigger already uses the
     * Trending filter.
     */
    init {
        viewModelScope.launch {
            setIsEnableShowBadgeRanking(false)
            setFilter(EbookFilterModel(categoryId, EbooksFilterSortType.Trending))
            observePurchased()
            observeLoggedIn()
        }
    }

    private fun observePurchased() {
        viewModelScope.launch {
            observePurchaseSuccessUseCase(Unit, exploreViewModelDelegateImpl.coroutineProvider.io()).collectLatest {
                observePurchaseSuccess(it.successOr(""))
            }
        }
    }

    private fun observeLoggedIn() {
        viewModelScope.launch {
            // collectLatest cancels a fetch that is still running when a newer login state
            // arrives, and emissions that are not a success fetch nothing.
            observeLoggedInUseCase(Unit, exploreViewModelDelegateImpl.coroutineProvider.io()).collectLatest {
                if (it.isSuccess()) {
                    getEbooks()
                }
            }
        }
    }

    fun refresh() {
        viewModelScope.launch {
            getEbooks()
            // Reset the load more state once the refresh is done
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
            // The new filter is applied and awaited first, and the list is then fetched again with
            // it.
            setMainFilter(searchFilter)
            getEbooks()
        }
    }

    fun onClickEbookItem(ebookId: String) {
        clickedEbookEvent.value = ebookId
    }
}
