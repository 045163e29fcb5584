/*
 * Loads a user's bundles page by page and exposes them as LiveData state for a profile tab.
 * getBundles fetches the first page on the IO dispatcher, maps each edge to a UI item, and stores
 * the page info and the mapped list in oldData. getBundlesLoadmore then sends the stored end
 * cursor and appends the next page to oldData. Purchase events from the shared use case mark the
 * matching item as purchased inside the current Success list. oldData must stay equal to the last
 * Success list, because both load more and purchase updates build on it.
 */
package co.obdedex.pinto.ui.userprofile.tab.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.obdedex.core.base.successOr
import co.obdedex.core.base.successOrThrow
import co.obdedex.core.extension.addComma
import co.obdedex.network.model.pageinfo.PageInfoModel
import co.obdedex.pinto.base.BaseViewModel
import co.obdedex.pinto.koin.CorutineProvider
import co.obdedex.pinto.ui.review.adapter.LoadMoreState
import co.obdedex.pinto.ui.shared.remote.RemoteConfig
import co.obdedex.pinto.ui.userprofile.model.UiProfileBundleItem
import co.obdedex.pinto.ui.userprofile.model.UserProfileBundleResultState
import co.obdedex.pinto.ui.userprofile.model.mapper.UiProfileBundleItemsMapper
import co.obdedex.pinto.usecase.bundle.GetBundlesUseCase
import co.obdedex.pinto.usecase.bundle.GetBundlesUsecaseModel
import co.obdedex.pinto.usecase.purchase.ObservePurchaseSuccessUseCase
import co.obdedex.network.model.bundle.BundlesModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UserProfileTabBundleViewModel(
    val userId: String,
    private val coroutineProvider: CorutineProvider,
    userProfileDelegateImpl: UserProfileDelegateImpl,
    private val getBundlesUseCase: GetBundlesUseCase,
    private val observePurchaseSuccessUseCase: ObservePurchaseSuccessUseCase,
) : BaseViewModel(), UserProfileDelegate by userProfileDelegateImpl {

    /**
     * Carries the bundle ids of tapped items; this flow has no replay, so a tap emitted while
     * nothing is collecting is dropped.
     */
    val clickedBundleEvent: MutableSharedFlow<String> = MutableSharedFlow()
    val bundleResultState = MutableLiveData<UserProfileBundleResultState>()
    private val isHideButtonPurchaseOnWeb: MutableLiveData<Boolean> = MutableLiveData()
    var bundlesModel = MutableLiveData<BundlesModel>()
    private val _pageInfo = MutableLiveData<PageInfoModel>()
    /**
     * Running list of every page loaded so far; load more appends to it and purchase updates
     * rewrite it.
     */
    private var oldData: List<UiProfileBundleItem> = emptyList()
    val totalBundleCount: MutableLiveData<String> = MutableLiveData()
    val _showLoadMore = MutableLiveData<LoadMoreState>()
    init {
        // getBundles and observePurchased each start their own coroutine, so the first page
        // request and the purchase listener run side by side rather than one after the other.
        viewModelScope.launch {
            setIsShowPromotionCountDown(true)
            getBundles()
        observePurchased()
        }
        // The filtered result is not used.
        ebookEdge.value?.filter { it.node?.id == "" }
    }
    private fun observePurchased() {
        viewModelScope.launch {
            // collectLatest cancels handling of an older event when a new one arrives, and a
            // failed result is passed on as null.
            observePurchaseSuccessUseCase.invoke(Unit, coroutineProvider.io()).collectLatest {
                observeBundlePurchaseSuccess(it.successOr(null))
            }
        }
    }

    /**
     * Acts only while the state is Success; during Loading or Error the event is ignored and the
     * next fetch rebuilds the list from the server.
     */
    fun observeBundlePurchaseSuccess(bundleIdPurchased: String?) {
        val currentBundlesState = bundleResultState.value
        if (currentBundlesState is UserProfileBundleResultState.Success) {
            val updatedList = currentBundlesState.data.map {
                if (it.bundleId == bundleIdPurchased) {
                    it.copy(isPurchased = true)
                } else {
                    it
                }
            }
            bundleResultState.value = UserProfileBundleResultState.Success(updatedList)
            oldData = updatedList
        }
    }

    fun refresh() {
        viewModelScope.launch {
            getBundles()
        }
    }

    fun loadMoreBundles() {
        viewModelScope.launch {
            getBundlesLoadmore()
        }
    }


    fun onClickProductItem(bundleId: String) {
        viewModelScope.launch {
            clickedBundleEvent.emit(bundleId)
        }
    }

    fun getBundles() {
        // Set before launching, so a refresh shows Loading at once even while an earlier list is
        // on screen.
        bundleResultState.value = UserProfileBundleResultState.Loading
        viewModelScope.launch {
            try {
                val requestModel = GetBundlesUsecaseModel(
                    userId = userId
                )
                isHideButtonPurchaseOnWeb.value = RemoteConfig.getIsTogglePriceDisplay()
                val response = withContext(coroutineProvider.io()) {
                    getBundlesUseCase.invoke(requestModel)
                }
                // successOrThrow turns a failed response into an exception, which the catch below
                // turns into an Error state with its message, or an empty string when there is
                // none.
                val model = response.successOrThrow()
                bundlesModel.value = model
                val bundlesViewModel = model.edges?.map {
                    UiProfileBundleItemsMapper.map(it.bundleModel)
                }

                _pageInfo.value = model.pageInfo
                bundleResultState.value = UserProfileBundleResultState.Success(bundlesViewModel!!.toMutableList())
                oldData = bundlesViewModel
                // The footer stays in Loading unless the server explicitly says there is no next
                // page; a missing pageInfo also leaves it in Loading.
                _showLoadMore.value = if (_pageInfo.value?.hasNextPage == false) LoadMoreState.Idle else LoadMoreState.Loading
                // A missing total count is treated as 0 before addComma formats it.
                totalBundleCount.value = (model.totalCount ?: 0).addComma()
            } catch (e: Exception) {
                bundleResultState.value = UserProfileBundleResultState.Error(e.message.orEmpty())
            }
        }
    }

    fun getBundlesLoadmore() {
        viewModelScope.launch {
            try {
                val requestModel = GetBundlesUsecaseModel(
                    afterCursor = _pageInfo.value?.endCursor,
                    userId = userId
                )
                val response = withContext(coroutineProvider.io()) {
                    getBundlesUseCase.invoke(requestModel)
                }
                val model = response.successOrThrow()
                _pageInfo.value = model.pageInfo
                val bundlesViewModel = model.edges?.map {
                    UiProfileBundleItemsMapper.map(it.bundleModel)
                }
                // For example, 10 items already shown plus a page of 10 gives a 20-item Success
                // list; a page with no edges keeps the old items unchanged.
                var newList = oldData + (bundlesViewModel ?: emptyList())
                bundleResultState.value = UserProfileBundleResultState.Success(newList.toMutableList())
                oldData = newList
                // Only the last page switches the footer to Idle; otherwise the footer keeps its
                // current state, so the next scroll can load again.
                if (_pageInfo.value?.hasNextPage == false) _showLoadMore.value =
                    LoadMoreState.Idle
            } catch (e: Exception) {
                // A failed page clears the footer; scrolling back to the end asks for it again.
                _showLoadMore.value = LoadMoreState.Idle
            }
        }
    }
}
