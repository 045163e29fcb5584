/*
 * Declares the contract for a profile's ebook list: observable results, filter, edges, page info,
 * total count, load-more and promotion countdown state, plus suspend calls to fetch, page and
 * react to purchases. View models can take these members by delegation and drive fetches through
 * the suspend calls.
 */
package co.obdedex.pinto.ui.userprofile.tab.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import co.obdedex.network.model.explore.ExploreEdgeModel
import co.obdedex.network.model.pageinfo.PageInfoModel
import co.obdedex.pinto.ui.explore.model.EbookFilterModel
import co.obdedex.pinto.ui.review.adapter.LoadMoreState
import co.obdedex.pinto.ui.userprofile.model.UserProfileResultState

interface UserProfileDelegate {
    val ebooksResultState: LiveData<UserProfileResultState>
    val scrollToPosition: MutableLiveData<Unit>
    val ebookFilter: LiveData<EbookFilterModel>
    val ebookEdge: LiveData<List<ExploreEdgeModel>>
    val pageInfo: LiveData<PageInfoModel?>
    val totalCount: LiveData<String>
    val showLoadMore: LiveData<LoadMoreState>
    val isShowPromotionCountDown: LiveData<Boolean>
    /**
     * Nullable, but the tab view model force-unwraps it when opening the filter dialog, so a
     * filter must be set before that call.
     */
    fun getFilter(): EbookFilterModel?

    fun setFilter(filter: EbookFilterModel)

    suspend fun getEbooks()

    suspend fun getEbooksLoadMore()

    suspend fun observePurchaseSuccess(ebookIdPurchased: String?)

    fun setEbooksResultState(result: UserProfileResultState)

    fun setIsShowPromotionCountDown(isShow: Boolean)
}
