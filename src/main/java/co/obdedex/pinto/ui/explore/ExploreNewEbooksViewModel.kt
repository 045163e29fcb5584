/*
 * Shows the ebooks of one category sorted by publication. Filter, loading and list state come from
 * ExploreViewModelDelegateImpl, to which ExploreDelegate is delegated. On creation the coroutine
 * turns off ranking badges, sets the initial filter and then starts the purchase and login
 * observers. A successful login emission and the public refresh and filter methods all reload
 * through getEbooks. Item clicks are passed to the view as ebook ids.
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

class ExploreNewEbooksViewModel(
    private val categoryId: String,
    private val exploreViewModelDelegateImpl: ExploreViewModelDelegateImpl,
    private val observeLoggedInUseCase: ObserveLoggedInUseCase,
    private val observePurchaseSuccessUseCase: ObservePurchaseSuccessUseCase
) : BaseViewModel(), ExploreDelegate by exploreViewModelDelegateImpl {

    private val clickedEbookEventLiveData = SingleLiveEvent<String>()

    val clickedEbookEvent: SingleLiveEvent<String>
        get() = clickedEbookEventLiveData

    /**
     * The filter is set before the observers start, so an early login emission reloads with it
     * already in place.
     */
    init {
        viewModelScope.launch {
            setIsEnableShowBadgeRanking(false)

            with(exploreViewModelDelegateImpl) {
                // Initial filter
                setFilter(EbookFilterModel(
                    categoryId = this@ExploreNewEbooksViewModel.categoryId,
                    sortBy = EbooksFilterSortType.Published
                ))
            }

            // Observers:
            observePurchased()
            observeLoggedIn()
        }
    }

    private fun observePurchased() {
        with(exploreViewModelDelegateImpl) {
            viewModelScope.launch {
                observePurchaseSuccessUseCase.invoke(Unit, coroutineProvider.io())
                    .collectLatest {
                        // A non-success result still calls observePurchaseSuccess, with the
                        // fallback id.
                        val ebookIdPurchased = it.successOr("")
                        observePurchaseSuccess(ebookIdPurchased)
                    }
            }
        }
    }

    private fun observeLoggedIn() {
        with(exploreViewModelDelegateImpl) {
            viewModelScope.launch {
                // collectLatest cancels a reload still running in this block when a newer login
                // state arrives.
                observeLoggedInUseCase.invoke(Unit, coroutineProvider.io()).collectLatest {
                    if (it.isSuccess()) {
                        getEbooks()
                    }
                }
            }
        }
    }

    fun refresh() {
        viewModelScope.launch {
            getEbooks()
            // Load-more state is reset only after getEbooks has returned.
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
            // The main filter is stored before reloading so that getEbooks runs under the new
            // selection.
            setMainFilter(searchFilter)
            getEbooks()
        }
    }

    fun onClickEbookItem(ebookId: String) {
        clickedEbookEventLiveData.value = ebookId
    }
}
