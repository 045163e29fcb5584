/*
 * Drives a list of ebooks for one category. On creation it turns off ranking badges and sets a
 * filter for that category sorted by publish date. It then reloads ebooks each time the login
 * observer reports success. The filter, loading and paging state all live in the delegate that
 * receives the ExploreDelegate calls. This class changes that state and exposes one-shot events
 * for the dialog and item clicks.
 */
package co.obdedex.pinto.ui.explore

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.obdedex.core.Contextor
import co.obdedex.core.base.successOr
import co.obdedex.core.extension.SingleLiveEvent
import co.obdedex.network.api.type.EbooksFilterSortType
import co.obdedex.network.model.pageinfo.PageInfoModel
import co.obdedex.network.model.search.SearchEbookFilter
import co.obdedex.pinto.base.BaseViewModel
import co.obdedex.pinto.ui.explore.model.EbookFilterModel
import co.obdedex.pinto.ui.explore.model.ExploreResultState
import co.obdedex.pinto.ui.review.adapter.LoadMoreState
import co.obdedex.pinto.usecase.login.ObserveLoggedInUseCase
import co.obdedex.pinto.usecase.purchase.ObservePurchaseSuccessUseCase
import core.R
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class ExploreAllViewModel(
    private val categoryId: String,
    private val exploreViewModelDelegateImpl: ExploreViewModelDelegateImpl,
    private val observeLoggedInUseCase: ObserveLoggedInUseCase,
    private val observePurchaseSuccessUseCase: ObservePurchaseSuccessUseCase,
) : BaseViewModel(), ExploreDelegate by exploreViewModelDelegateImpl {

    val openDialogFilterByDate: SingleLiveEvent<EbookFilterModel> = SingleLiveEvent()
    val clickedEbookEvent: SingleLiveEvent<String> = SingleLiveEvent()
    val filterNameEvent = MutableLiveData<String>()

    init {
        viewModelScope.launch {
            setIsEnableShowBadgeRanking(false)
            // The filter is set before login observation starts within the same coroutine, so the
            // first getEbooks already uses it.
            setFilter(
                EbookFilterModel(
                    categoryId = categoryId,
                    sortBy = EbooksFilterSortType.Published
                )
            )
            observeLoggedIn()
        }
        filterNameEvent.value = Contextor.context?.getString(R.string.latest_release)
        observePurchased()
    }

    private fun observePurchased() {
        viewModelScope.launch {
            observePurchaseSuccessUseCase.invoke(Unit, exploreViewModelDelegateImpl.coroutineProvider.io()).collectLatest {
                // A failed result is handed on as an empty string through successOr("").
                observePurchaseSuccess(it.successOr(""))
            }
        }
    }

    private fun observeLoggedIn() {
        viewModelScope.launch {
            observeLoggedInUseCase.invoke(Unit, exploreViewModelDelegateImpl.coroutineProvider.io()).collectLatest {
                // Results that are not a success trigger no load.
                if (it.isSuccess()) {
                    getEbooks()
                }
            }
        }
    }

    fun refresh() {
        viewModelScope.launch {
            getEbooks()
            // Runs only after getEbooks returns, because both steps share one coroutine.
            showLoadMore.value = LoadMoreState.Idle
        }
    }

    fun setFilterSelected(
        filter: EbookFilterModel,
        nameSelected: String
    ) {
        viewModelScope.launch {
            // Stored before getEbooks so the reload uses the new filter, with the label updated
            // alongside it.
            setFilter(filter)
            filterNameEvent.value = nameSelected
            getEbooks()
        }
    }

    fun openDialogFilterByDate() {
        // Emits the delegate's current filter for the dialog to show.
        openDialogFilterByDate.value = getFilter()
    }

    fun loadMoreEbooks() {
        viewModelScope.launch {
            getEbooksLoadMore()
        }
    }

    fun setMainFilterSelected(searchFilter: SearchEbookFilter) {
        viewModelScope.launch {
            // Same ordering as setFilterSelected: the main filter is applied before reloading.
            setMainFilter(searchFilter)
            getEbooks()
        }
    }

    fun onClickEbookItem(ebookId: String) {
        clickedEbookEvent.value = ebookId
    }
}
