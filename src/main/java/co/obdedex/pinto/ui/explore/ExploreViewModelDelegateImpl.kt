/*
 * Keeps the explore screen's ebook list, filter and paging state in LiveData and fills it from the
 * explore use case one page at a time. getEbooks fetches the first page for the current filter,
 * maps its edges in parallel and stores the result in both ebooksResultState and oldDataEbooks.
 * getEbooksLoadMore uses the stored pageInfo's endCursor to fetch the next page and appends it to
 * oldDataEbooks. Values are set with LiveData.setValue, so the suspend functions must be resumed
 * on the main thread, and only the network calls move to the io context.
 */
package co.obdedex.pinto.ui.explore

import androidx.lifecycle.MutableLiveData
import co.obdedex.core.base.CallbackResult
import co.obdedex.core.base.successOr
import co.obdedex.core.extension.SingleLiveEvent
import co.obdedex.network.model.pageinfo.PageInfoModel
import co.obdedex.network.model.search.SearchEbookFilter
import co.obdedex.pinto.koin.CorutineProvider
import co.obdedex.pinto.ui.explore.model.EbookFilterModel
import co.obdedex.pinto.ui.explore.model.ExploreNodeModelToUiExploreEbookMapper
import co.obdedex.pinto.ui.explore.model.ExploreResultState
import co.obdedex.pinto.ui.explore.model.UiExploreEbookModel
import co.obdedex.pinto.ui.review.adapter.LoadMoreState
import co.obdedex.pinto.ui.shared.remote.RemoteConfig
import co.obdedex.pinto.usecase.explore.GetEbooksExploreUseCase
import co.obdedex.pinto.usecase.network.GetIsOnlineUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

class ExploreViewModelDelegateImpl(
    val getEbooksExploreUseCase: GetEbooksExploreUseCase,
    val getIsOnlineUseCase: GetIsOnlineUseCase,
    val coroutineProvider: CorutineProvider
) : ExploreDelegate {

    override val ebooksFilter: MutableLiveData<EbookFilterModel> = MutableLiveData()

    override val ebooksResultState: MutableLiveData<ExploreResultState> = MutableLiveData()

    override val pageInfo: MutableLiveData<PageInfoModel> = MutableLiveData()

    override val showLoadMore: SingleLiveEvent<LoadMoreState> = SingleLiveEvent()

    /**
     * Accumulated list that load-more appends to: getEbooks replaces it and observePurchaseSuccess
     * rewrites it.
     */
    var oldDataEbooks: List<UiExploreEbookModel> = emptyList()

    override val isScrollToFirstPosition: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Read only by getEbooks, where an unset value counts as true; load-more pages always map with
     * the ranking badge off.
     */
    val isEnableShowBadgeRanking: MutableLiveData<Boolean> = MutableLiveData()

    override fun setIsEnableShowBadgeRanking(isShowRanking: Boolean) {
        isEnableShowBadgeRanking.value = isShowRanking
    }

    override fun setFilter(filter: EbookFilterModel) {
        // Clearing pageInfo first makes getEbooksLoadMore return Idle until getEbooks stores a
        // page for the new filter, so an old endCursor is never sent with it.
        pageInfo.value = null
        ebooksFilter.value = filter
    }

    override fun getFilter(): EbookFilterModel? {
        return ebooksFilter.value
    }

    /**
     * Copies the fields onto the existing filter object and then sets it again so observers are
     * notified; with no filter set, nothing happens.
     */
    override fun setMainFilter(searchFilter: SearchEbookFilter) {
        getFilter()?.let {
            it.ebookWritingType = searchFilter.ebookWritingType
            it.ebookPriceType = searchFilter.anyPriceTypes
            it.anyFileTypes = searchFilter.ebookFileType
            it.gteRating = searchFilter.gteRating
            it.anyTypes = searchFilter.anyTypes
            setFilter(it)
        }
    }

    suspend fun getIsOnline(): Boolean {
        return withContext(coroutineProvider.io()) {
            // Any non-success result from the use case is treated as offline.
            getIsOnlineUseCase.execute().successOr(false)
        }
    }

    fun setPageInfo(pageInfoModel: PageInfoModel?) {
        pageInfo.value = pageInfoModel
    }

    fun currentPageInfo(): PageInfoModel {
        return pageInfo.value ?: PageInfoModel()
    }

    fun setOldData(list: List<UiExploreEbookModel>) {
        oldDataEbooks = list
    }

    override suspend fun getEbooks() {
        // When offline, returns without touching any state, so the previous result stays on
        // screen.
        if (!getIsOnline()) return
        // Read once per request so every item in the page is mapped with the same price display
        // setting.
        val currentTogglePrice = RemoteConfig.getIsTogglePriceDisplay()
        ebooksResultState.value = ExploreResultState.Loading
        val response = withContext(coroutineProvider.io()) {
            // Always request the first page
            getEbooksExploreUseCase.execute(ebooksFilter.value?.copy(afterCursor = null))
        }
        // An Error result becomes the Error state; any other non-success result returns with the
        // state left at Loading.
        val data = (response as? CallbackResult.Success)?.data ?: run {
            (response as? CallbackResult.Error)?.let {
                ebooksResultState.value = ExploreResultState.Error(it.message)
            }
            return
        }
        setPageInfo(data.pageInfo)
        val edges = data.edges
        val listEbook = if (edges != null) {
            val showBadgeRanking = isEnableShowBadgeRanking.value ?: true
            coroutineScope {
                // One async job per edge on Dispatchers.Default; awaitAll keeps edge order, so the
                // item mapped with index i stays at position i, and coroutineScope cancels the
                // rest and rethrows if one mapping fails.
                edges.mapIndexed { index, it ->
                    async(Dispatchers.Default) {
                        ExploreNodeModelToUiExploreEbookMapper(index, showBadgeRanking, currentTogglePrice).map(it.node)
                    }
                }.awaitAll()
            }
        } else {
            emptyList()
        }

        // When a next page exists, the load-more state is left unchanged.
        if (!currentPageInfo().hasNextPage) {
            showLoadMore.value = LoadMoreState.Idle
        }
        ebooksResultState.value = ExploreResultState.Success(listEbook)
        // Replacing the old data means the next load-more appends to this first page only.
        setOldData(listEbook)

        // Scrolls to the top only when something was loaded.
        isScrollToFirstPosition.value = listEbook.isNotEmpty()
    }

    /**
     * Writes endCursor into the filter object held by ebooksFilter without notifying observers;
     * getEbooks ignores it by copying with afterCursor set to null.
     */
    fun getLoadMoreFilter(): EbookFilterModel {
        ebooksFilter.value?.let {
            it.afterCursor = (pageInfo.value ?: PageInfoModel()).endCursor
            return it
        }
        val emptyModenl = EbookFilterModel()
        emptyModenl.afterCursor = (pageInfo.value ?: PageInfoModel()).endCursor
        return emptyModenl
    }

    override suspend fun getEbooksLoadMore() {
        if (!getIsOnline()) {
            showLoadMore.value = LoadMoreState.Idle
            return
        }
        val currentTogglePrice = RemoteConfig.getIsTogglePriceDisplay()
        // A null pageInfo, as left by setFilter, also stops here.
        if (pageInfo.value?.hasNextPage != true) {
            showLoadMore.value = LoadMoreState.Idle
            return
        }
        showLoadMore.value = LoadMoreState.Loading
        val response = withContext(coroutineProvider.io()) {
            getEbooksExploreUseCase.execute(getLoadMoreFilter())
        }

        // A failed page turns the whole list into the Error state and resets the footer to Idle.
        val data = (response as? CallbackResult.Success)?.data ?: run {
            (response as? CallbackResult.Error)?.let {
                ebooksResultState.value = ExploreResultState.Error(it.message)
                showLoadMore.value = LoadMoreState.Idle
            }
            return
        }
        setPageInfo(data.pageInfo)
        val edges = data.edges
        val newListEbook = if (edges != null) {
            coroutineScope {
                edges.mapIndexed { currentIndex, it ->
                    async(Dispatchers.Default) {
                        // Indices restart at 0 for each page, and load-more items always have the
                        // ranking badge off and are never featured.
                        ExploreNodeModelToUiExploreEbookMapper(currentIndex, false, currentTogglePrice).map(it.node).copy(
                            isFeaturedEbook = false
                        )
                    }
                }.awaitAll()
            }
        } else {
            emptyList()
        }

        // For example, 20 loaded items plus a 20-item page publishes a 40-item Success list.
        val listEbook = this.oldDataEbooks + newListEbook
        ebooksResultState.value = ExploreResultState.Success(listEbook)
        oldDataEbooks = listEbook


        // As after the first page: with no further page the footer is set to Idle; when there is
        // a next page it is left as it was.
        if (!currentPageInfo().hasNextPage) {
            showLoadMore.value = LoadMoreState.Idle
        }
    }

    /**
     * Marks every item with the matching ebookId as purchased and viewable on both the item and
     * its ebookModel, only while the state is Success; oldDataEbooks is updated too, so later
     * pages are appended to the marked list.
     */
    override suspend fun observePurchaseSuccess(ebookIdPurchased: String) {
        val currentValue = ebooksResultState.value
        if (currentValue is ExploreResultState.Success) {
            val newData = currentValue.data.map { ebook ->
                if (ebook.ebookId == ebookIdPurchased) {
                    ebook.copy(ebookModel = ebook.ebookModel?.copy(ebookCanView = true, purchased = true), purchased = true)
                } else ebook
            }
            ebooksResultState.value = currentValue.copy(data = newData)
            oldDataEbooks = newData
        }
    }
}
