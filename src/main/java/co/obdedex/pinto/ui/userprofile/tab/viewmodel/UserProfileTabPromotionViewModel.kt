/*
 * Drives a user's promotion tab: on creation it sets a discounted-ebook filter through the
 * delegated UserProfileDelegate, requests ebooks, then observes purchases. Delegated calls go to
 * userProfileDelegateImpl, which holds any state they touch.
 */
package co.obdedex.pinto.ui.userprofile.tab.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.obdedex.core.base.successOr
import co.obdedex.network.api.type.EbooksFilterSortType
import co.obdedex.network.api.type.SortType
import co.obdedex.network.model.explore.ExploreEdgeModel
import co.obdedex.network.model.pageinfo.PageInfoModel
import co.obdedex.pinto.base.BaseViewModel
import co.obdedex.pinto.ui.explore.model.EbookFilterModel
import co.obdedex.pinto.ui.review.adapter.LoadMoreState
import co.obdedex.pinto.ui.userprofile.model.UserProfileResultState
import co.obdedex.pinto.usecase.purchase.ObservePurchaseSuccessUseCase
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class UserProfileTabPromotionViewModel(
    val userId: String,
    private val userProfileDelegateImpl: UserProfileDelegateImpl,
    private val observePurchaseSuccessUseCase: ObservePurchaseSuccessUseCase
) : BaseViewModel(), UserProfileDelegate by userProfileDelegateImpl {

    /**
     * No replay or buffer, so emit waits for active collectors, and a click is lost if none are
     * collecting.
     */
    val clickedEbookEvent = MutableSharedFlow<String>()

    init {
        /**
         * Call API get ebook edge base on filter
         */
        viewModelScope.launch {
            // Steps run in order in one coroutine, so purchase observation starts only after
            // getEbooks returns.
            setFilter(
                EbookFilterModel(
                    sortBy = EbooksFilterSortType.DiscountEnded,
                    sortType = SortType.Asc,
                    userId = userId,
                    hasDiscount = true
                )
            )
            setIsShowPromotionCountDown(true)
            getEbooks()
            observePurchased()
        }

        ebookEdge.value?.filter { it.node?.id == "" }
    }

    private fun observePurchased() {
        viewModelScope.launch {
            // collectLatest cancels handling of an earlier purchase event when a newer one
            // arrives.
            observePurchaseSuccessUseCase.invoke(Unit, userProfileDelegateImpl.coroutineProvider.io()).collectLatest {
                // A non-success result becomes null and is still passed to observePurchaseSuccess.
                val ebookIdPurchased = it.successOr(null)
                observePurchaseSuccess(ebookIdPurchased)
            }
        }
    }

    /**
     * Each call launches a separate getEbooks without cancelling earlier ones.
     */
    fun refresh() {
        viewModelScope.launch {
            getEbooks()
        }
    }

    fun loadMoreEbooks() {
        viewModelScope.launch {
            getEbooksLoadMore()
        }
    }

    /**
     * Launched so the suspending emit does not block the caller.
     */
    fun onClickEbookItem(ebookId: String) {
        viewModelScope.launch {
            clickedEbookEvent.emit(ebookId)
        }
    }
}
