/*
 * Drives a user profile tab that lists this user's ebooks sorted by best seller. List state and
 * loading are handed to the injected delegate. On creation it sets the filter, loads the first
 * page, then starts watching purchase successes. Refresh, paging and item clicks each launch their
 * own coroutine in the view model scope.
 */
package co.obdedex.pinto.ui.userprofile.tab.viewmodel

import androidx.lifecycle.viewModelScope
import co.obdedex.core.base.successOr
import co.obdedex.network.api.type.EbooksFilterSortType
import co.obdedex.pinto.base.BaseViewModel
import co.obdedex.pinto.ui.explore.model.EbookFilterModel
import co.obdedex.pinto.usecase.purchase.ObservePurchaseSuccessUseCase
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class UserProfileTabBestSellerViewModel(
    val userId: String,
    private val userProfileDelegateImpl: UserProfileDelegateImpl,
    private val observePurchaseSuccessUseCase: ObservePurchaseSuccessUseCase
) : BaseViewModel(), UserProfileDelegate by userProfileDelegateImpl {

    // ================================= Variables ================================================
    val clickedEbookEvent: MutableSharedFlow<String> = MutableSharedFlow()

    // ================================= Init =====================================================
    init {
        viewModelScope.launch {
            // The best-seller filter for this userId is set before the first load, in the same
            // coroutine.
            setFilter(
                EbookFilterModel(
                    sortBy = EbooksFilterSortType.BestSeller,
                    userId = userId
                )
            )
            getEbooks()
            // This starts only after getEbooks returns, and it launches its own coroutine.
            observePurchased()
        }
    }

    // ================================ Functions =================================================

    private fun observePurchased() {
        viewModelScope.launch {
            observePurchaseSuccessUseCase
                .invoke(Unit, userProfileDelegateImpl.coroutineProvider.io())
                .collectLatest {
                    // A non-success result is passed on as null.
                    observePurchaseSuccess(it.successOr(null))
                }
        }
    }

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

    fun onClickEbookItem(ebookId: String) {
        viewModelScope.launch {
            // With no replay or buffer, emit waits for current subscribers, and an id emitted with
            // none is dropped.
            clickedEbookEvent.emit(ebookId)
        }
    }
}
