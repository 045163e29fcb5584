/*
 * Drives a best-seller list for one category. On creation it sets a filter sorted by seven-day
 * best sellers for EPUB and PDF, then reloads the first page on each successful logged-in emission
 * and passes purchase results to the delegate. The filter, page info, result state and load-more
 * state live in the delegate and are reached through ExploreDelegate. Each filter change stores
 * the filter before calling getEbooksBestSellerTab, because the fetch reads ebooksFilter.value.
 */
package co.obdedex.pinto.ui.explore

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.obdedex.core.Contextor
import co.obdedex.core.R
import co.obdedex.core.base.successOr
import co.obdedex.core.base.successOrThrow
import co.obdedex.core.extension.SingleLiveEvent
import co.obdedex.network.api.type.EbookFileType
import co.obdedex.network.api.type.EbooksFilterSortType
import co.obdedex.network.model.search.SearchEbookFilter
import co.obdedex.pinto.base.BaseViewModel
import co.obdedex.pinto.koin.CorutineProvider
import co.obdedex.pinto.ui.explore.model.EbookFilterModel
import co.obdedex.pinto.ui.explore.model.ExploreNodeModelToUiExploreEbookMapper
import co.obdedex.pinto.ui.explore.model.ExploreResultState
import co.obdedex.pinto.ui.review.adapter.LoadMoreState
import co.obdedex.pinto.ui.shared.remote.RemoteConfig
import co.obdedex.pinto.usecase.login.ObserveLoggedInUseCase
import co.obdedex.pinto.usecase.purchase.ObservePurchaseSuccessUseCase
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ExploreBestSellerViewModel(
    private val categoryId: String,
    private val exploreViewModelDelegateImpl: ExploreViewModelDelegateImpl,
    private val observeLoggedInUseCase: ObserveLoggedInUseCase,
    private val observePurchaseSuccessUseCase: ObservePurchaseSuccessUseCase,
    private val coroutineProvider: CorutineProvider,
) :
    BaseViewModel(),
    ExploreDelegate by exploreViewModelDelegateImpl {

    /**
     * Sends the current filter to the date filter dialog as a one-shot event.
     */
    val openDialogFilterByDate = SingleLiveEvent<EbookFilterModel>()
    val clickedEbookEvent = SingleLiveEvent<String>()
    val filterNameEvent = MutableLiveData<String>()

    init {
        viewModelScope.launch {
            // Set before observeLoggedIn starts, so a fetch triggered by the login stream reads
            // this category filter.
            setFilter(EbookFilterModel(
                categoryId = categoryId,
                sortBy = EbooksFilterSortType.BestSeller7Days,
                anyFileTypes = listOf(EbookFileType.Epub, EbookFileType.Pdf)
            ))
            observeLoggedIn()
            // Contextor.context may be null, and then the label is null.
            filterNameEvent.value = Contextor.context?.getString(R.string.seven_days_label)
            observePurchased()
        }
    }

    private fun observePurchased() {
        viewModelScope.launch {
            // collectLatest cancels handling of an earlier emission when a newer one arrives.
            observePurchaseSuccessUseCase.invoke(Unit, exploreViewModelDelegateImpl.coroutineProvider.io()).collectLatest { result ->
                observePurchaseSuccess(result.successOr(""))
            }
        }
    }

    private fun observeLoggedIn() {
        viewModelScope.launch {
            observeLoggedInUseCase.invoke(Unit, exploreViewModelDelegateImpl.coroutineProvider.io())
                .collectLatest { result ->
                    if (result.isSuccess()) {
                        // Each successful emission reloads the first page; failed emissions are
                        // ignored.
                        getEbooksBestSellerTab()
                    }
                }
        }
    }

    fun getEbooksBestSellerTab() {
        viewModelScope.launch {
            try {
                // When offline it returns before the Loading state is set, so the previous result
                // state stays.
                if (!exploreViewModelDelegateImpl.getIsOnline()) return@launch
                val isTogglePriceDisplay = RemoteConfig.getIsTogglePriceDisplay()
                ebooksResultState.value = ExploreResultState.Loading
                val result = withContext(coroutineProvider.io()) {
                    // afterCursor is reset to null so this always fetches the first page; if no
                    // filter is set, null is passed to execute.
                    exploreViewModelDelegateImpl.getEbooksExploreUseCase.execute(
                        ebooksFilter.value?.copy(
                            // Only restrict to non-free ebooks when no price type is selected
                            isFree = if (ebooksFilter.value?.ebookPriceType.isNullOrEmpty()) false else null,
                            afterCursor = null
                        )
                    )
                        .successOrThrow()
                }
                // Stored first, because the hasNextPage check below reads it back through
                // currentPageInfo.
                exploreViewModelDelegateImpl.setPageInfo(result.pageInfo)
                // The position in the page is passed to the mapper for each item.
                val items = result.edges.orEmpty().mapIndexed { index, edge ->
                    ExploreNodeModelToUiExploreEbookMapper(index, true, isTogglePriceDisplay).map(edge.node)
                }
                // Sets Idle only when there is no next page; otherwise the load-more state is left
                // as it was.
                if (!exploreViewModelDelegateImpl.currentPageInfo().hasNextPage) {
                    showLoadMore.value = LoadMoreState.Idle
                }
                ebooksResultState.value = ExploreResultState.Success(items)
                exploreViewModelDelegateImpl.setOldData(items)
                // The scroll flag is set 100 ms after the success state, and is true only when the
                // list has items.
                delay(100)
                isScrollToFirstPosition.value = items.isNotEmpty()
            } catch (exception: Exception) {
                // Any exception, including a failure raised by successOrThrow, becomes an Error
                // state; a null message becomes an empty string.
                ebooksResultState.value = ExploreResultState.Error(exception.message.orEmpty())
            }
        }
    }

    fun refresh() {
        viewModelScope.launch {
            // getEbooksBestSellerTab launches its own coroutine and returns at once, so Idle is
            // set before the fetch finishes.
            getEbooksBestSellerTab()
            showLoadMore.value = LoadMoreState.Idle
        }
    }

    fun setFilterSelected(filter: EbookFilterModel, nameSelected: String) {
        viewModelScope.launch {
            // The filter is stored first so the fetch reads it. The label is updated right after
            // the fetch is launched.
            this@ExploreBestSellerViewModel.setFilter(filter)
            getEbooksBestSellerTab()
            filterNameEvent.value = nameSelected
        }
    }

    fun openDialogFilterByDate() {
        openDialogFilterByDate.value = getFilter()
    }

    fun loadMoreEbooks() {
        viewModelScope.launch {
            getEbooksLoadMore()
        }
    }

    fun setMainFilterSelected(searchFilter: SearchEbookFilter) {
        viewModelScope.launch {
            // The main filter is stored first, then the first page is reloaded with it.
            setMainFilter(searchFilter)
            getEbooksBestSellerTab()
        }
    }

    fun onClickEbookItem(ebookId: String) {
        clickedEbookEvent.value = ebookId
    }
}
