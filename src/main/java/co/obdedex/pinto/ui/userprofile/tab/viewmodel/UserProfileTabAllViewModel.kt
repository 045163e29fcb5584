/*
 * Runs the "all ebooks" tab of a user profile, taking list state and fetching from the delegated
 * UserProfileDelegate. Filter changes go through setFilter, and the following getEbooks reloads
 * the list. A separate icon state marks whether the filter differs from the default. One-shot UI
 * events go through shared flows without replay. A purchase stream is collected for the view
 * model's lifetime, and each result is forwarded to the delegate.
 */
package co.obdedex.pinto.ui.userprofile.tab.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import co.obdedex.core.base.successOr
import co.obdedex.network.api.type.EbooksFilterSortType
import co.obdedex.network.api.type.SortType
import co.obdedex.pinto.base.BaseViewModel
import co.obdedex.pinto.ui.explore.model.EbookFilterModel
import co.obdedex.pinto.ui.userprofile.model.IconFilterState
import co.obdedex.pinto.usecase.purchase.ObservePurchaseSuccessUseCase

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collectLatest

class UserProfileTabAllViewModel constructor(
    val userId: String,
    private val userProfileDelegateImpl: UserProfileDelegateImpl,
    private val observePurchaseSuccessUseCase: ObservePurchaseSuccessUseCase
) : BaseViewModel(), UserProfileDelegate by userProfileDelegateImpl {

    /**
     * With no replay or buffer, an emit made while nothing collects is dropped, and with a
     * collector it suspends until delivered.
     */
    private val openDialogFilterByType = MutableSharedFlow<EbookFilterModel>()
    fun getOpenDialogFilterByType() = openDialogFilterByType

    private val clickedEbookEvent = MutableSharedFlow<String>()
    fun getClickedEbookEvent() = clickedEbookEvent

    private val iconFilterState = MutableLiveData<IconFilterState>()
    fun getIconFilterState() = iconFilterState


    // Default filter: this user's ebooks, highest rated first
    private fun setDefaultFilter() {
        setFilter(EbookFilterModel(
            sortBy = EbooksFilterSortType.Rating,
            sortType = SortType.Desc,
            userId = userId
        ))
    }

    /**
     * The filter is set before the first fetch, because getEbooks reads the current filter.
     */
    init {
        viewModelScope.launch {
            setDefaultFilter()
            getEbooks()
        }
        iconFilterState.value = IconFilterState.DEFAULT
        observePurchased()
    }

    private fun observePurchased() {
        viewModelScope.launch {
            observePurchaseSuccessUseCase.invoke(
                Unit,
                userProfileDelegateImpl.coroutineProvider.io()
            ).collectLatest { result ->
                observePurchaseSuccess(ebookIdPurchased = result.successOr(null))
            }
        }
    }

    fun refresh() {
        viewModelScope.launch {
            // Refresh resets to the default filter, discarding any user-selected one, and the
            // icon with it.
            setDefaultFilter()
            iconFilterState.value = IconFilterState.DEFAULT
            getEbooks()
        }
    }

    fun loadMoreEbooks() {
        viewModelScope.launch {
            getEbooksLoadMore()
        }
    }

    fun onOpenDialogFilterByType() {
        viewModelScope.launch {
            // Throws if no filter is set yet; init and refresh set the default filter first.
            openDialogFilterByType.emit(getFilter()!!)
        }
    }

    fun setFilterSelected(filter: EbookFilterModel) {
        viewModelScope.launch {
            setFilter(filter)
            // The fetch completes before the icon updates, so the icon changes only after the new
            // list has loaded.
            getEbooks()
            // Example: Rating/Desc for this userId gives DEFAULT, while Rating/Asc or any other
            // userId gives SELECTED.
            if (filter == EbookFilterModel(
                    sortBy = EbooksFilterSortType.Rating,
                    sortType = SortType.Desc,
                    userId = userId
                )
            ) {
                iconFilterState.value = IconFilterState.DEFAULT
            } else {
                iconFilterState.value = IconFilterState.SELECTED
            }
        }
    }

    fun onClickEbookItem(ebookId: String) {
        viewModelScope.launch {
            // Like the dialog event, a click made with no active collector is lost.
            clickedEbookEvent.emit(ebookId)
        }
    }
}
