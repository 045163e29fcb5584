/*
 * Backs a user profile tab that lists one user's ebooks, sorted by publication, with loading and
 * purchase handling supplied by the delegated UserProfileDelegate. On creation it sets the filter,
 * loads the first page and then watches purchase results. Refresh reloads, loadMoreEbooks fetches
 * further pages, and item clicks are passed to the screen as ebook ids.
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

class UserProfileTabNewEbookViewModel(
    val userId : String,
    private val userProfileDelegateImpl: UserProfileDelegateImpl,
    private val observePurchaseSuccessUseCase: ObservePurchaseSuccessUseCase
) :
    BaseViewModel(), UserProfileDelegate by userProfileDelegateImpl {

    init {
        viewModelScope.launch {
            // The filter is set first so that the load which follows in this coroutine runs
            // against it.
            setFilter(EbookFilterModel(sortBy = EbooksFilterSortType.Published, userId = userId))
            getEbooks()
            observePurchased()
        }
    }

    private fun observePurchased() {
        viewModelScope.launch {
            observePurchaseSuccessUseCase.invoke(
                Unit,
                userProfileDelegateImpl.coroutineProvider.io()
            )
                .collectLatest {
                    // collectLatest cancels handling of an older purchase result when a newer one
                    // arrives, and a non-success result is passed on as null.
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


    /**
     * This flow has no replay, so ids emitted while nothing is collecting are not kept.
     */
    val clickedEbookEvent = MutableSharedFlow<String>()


    fun onClickEbookItem(ebookId: String) {
        viewModelScope.launch {
            clickedEbookEvent.emit(ebookId)
        }
    }
}
