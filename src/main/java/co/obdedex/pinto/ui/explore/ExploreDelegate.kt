/*
 * Declares the contract an explore screen's view model delegates to: suspend loaders for the first
 * page and for further pages, a hook for a purchased ebook id, filter and ranking-badge setters,
 * and LiveData holders for results, paging info, filter, load-more state and scroll position.
 */
package co.obdedex.pinto.ui.explore

import androidx.lifecycle.MutableLiveData

import co.obdedex.core.extension.SingleLiveEvent
import co.obdedex.network.model.pageinfo.PageInfoModel
import co.obdedex.network.model.search.SearchEbookFilter
import co.obdedex.pinto.ui.explore.model.EbookFilterModel
import co.obdedex.pinto.ui.explore.model.ExploreResultState
import co.obdedex.pinto.ui.review.adapter.LoadMoreState

interface ExploreDelegate {
    suspend fun observePurchaseSuccess(ebookIdPurchased: String)

    suspend fun getEbooks()
    suspend fun getEbooksLoadMore()

    val showLoadMore: SingleLiveEvent<LoadMoreState>

    fun setFilter(filter: EbookFilterModel)
    /**
     * The return is nullable, so callers must handle the case where no filter has been set.
     */
    fun getFilter(): EbookFilterModel?
    val pageInfo: MutableLiveData<PageInfoModel>
    val ebooksResultState: MutableLiveData<ExploreResultState>
    val ebooksFilter: MutableLiveData<EbookFilterModel>
    val isScrollToFirstPosition: MutableLiveData<Boolean>


    fun setMainFilter(searchFilter: SearchEbookFilter)

    fun setIsEnableShowBadgeRanking(isShowRanking: Boolean)
}
