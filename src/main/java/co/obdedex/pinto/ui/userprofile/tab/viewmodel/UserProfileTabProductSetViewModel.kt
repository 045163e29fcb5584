/*
 * Backs a user profile tab that lists one user's product sets, loading the first page when created
 * and appending later pages by cursor. getProductsets fetches on the io dispatcher, maps each edge
 * to a UI item and publishes a Success state, the page info, the load-more footer state and the
 * total count. getProductSetLoadmore reuses the stored endCursor and appends to oldData, so a
 * first-page load must set _pageInfo and oldData before paging continues. Follow and unfollow
 * clicks check the access token first and report results through shared flows or inherited error
 * LiveData.
 */
package co.obdedex.pinto.ui.userprofile.tab.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.obdedex.core.base.successOrThrow
import co.obdedex.core.extension.addComma
import co.obdedex.database.database.AccessToken
import co.obdedex.network.exception.NoInternetException
import co.obdedex.network.model.pageinfo.PageInfoModel
import co.obdedex.network.model.productset.ProductSetConnection
import co.obdedex.pinto.base.BaseViewModel
import co.obdedex.pinto.koin.CorutineProvider
import co.obdedex.pinto.ui.review.adapter.LoadMoreState
import co.obdedex.pinto.ui.shared.remote.RemoteConfig
import co.obdedex.pinto.ui.userprofile.model.UiProfileProductSetItem
import co.obdedex.pinto.ui.userprofile.model.UserProfileProductSetResultState
import co.obdedex.pinto.ui.userprofile.model.mapper.ProductSetFeedModelToUiProfileProductSetItemMapper
import co.obdedex.pinto.usecase.productset.FollowProductSetUseCase
import co.obdedex.pinto.usecase.productset.GetFeedItemProductSetsUseCase
import co.obdedex.pinto.usecase.productset.UnFollowProductSetUseCase
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UserProfileTabProductSetViewModel(
    val userId: String,
    private val coroutineProvider: CorutineProvider,
    private val userProfileDelegateImpl: UserProfileDelegateImpl,
    private val followProductSetUseCase: FollowProductSetUseCase,
    private val unFollowProductSetUseCase: UnFollowProductSetUseCase,
    private val getFeedItemProductSetsUseCase: GetFeedItemProductSetsUseCase
) : BaseViewModel(), UserProfileDelegate by userProfileDelegateImpl {
    // region properties
    val clickedProductSetEvent = MutableSharedFlow<String>()
    val productsetResultState = MutableLiveData<UserProfileProductSetResultState>()
    private val isHideButtonPurchaseOnWeb = MutableLiveData<Boolean>()
    private var productsetsModel = MutableLiveData<ProductSetConnection>()
    private val _pageInfo = MutableLiveData<PageInfoModel>()
    /**
     * Holds the items shown so far. A first-page load replaces it, and each load-more adds to it.
     */
    private var oldData: List<UiProfileProductSetItem> = listOf()
    val totalProductSetCount = MutableLiveData<String>()
    /**
     * Footer state for the list. It stays Loading while more pages are expected and becomes Idle
     * when paging ends or fails.
     */
    val _showLoadMore = MutableLiveData<LoadMoreState>()

    /**
     * These flows have no replay or buffer. An emit with no collector is dropped, and with
     * collectors it waits until all of them receive the value.
     */
    val followSuccessEvent = MutableSharedFlow<Unit>()
    val unfollowSuccessEvent = MutableSharedFlow<Unit>()
    val openLoginDialogEvent = MutableSharedFlow<Unit>()
    // endregion

    init {
        // The first page is requested as soon as the view model is created, so the tab does not
        // need to call refresh initially.
        viewModelScope.launch {
            setIsShowPromotionCountDown(true)
            getProductsets()
        }
        ebookEdge.value?.filter { it.node?.id == "" }
    }

    // region function
    fun refresh() {
        viewModelScope.launch {
            getProductsets()
        }
    }

    fun loadMoreProductset() {
        viewModelScope.launch {
            getProductSetLoadmore()
        }
    }

    fun onClickProductItem(productsetId: String) {
        viewModelScope.launch {
            clickedProductSetEvent.emit(productsetId)
        }
    }

    fun onClickFollowProductItem(productsetId: String) {
        viewModelScope.launch {
            // A guest gets the login dialog event instead of a network call.
            // onClickedFollowProductSet then starts its own coroutine.
            if (AccessToken.checkAccessToken()) {
                onClickedFollowProductSet(productsetId)
            } else {
                openLoginDialogEvent.emit(Unit)
            }
        }
    }
    fun onClickUnFollowProductItem(productsetId: String) {
        viewModelScope.launch {
            if (AccessToken.checkAccessToken()) {
                onClickedUnFollowProductSet(productsetId)
            } else {
                openLoginDialogEvent.emit(Unit)
            }
        }
    }

    fun getProductsets() {
        // Loading is set synchronously, before the launch, so observers see it at once, including
        // on refresh.
        productsetResultState.value = UserProfileProductSetResultState.Loading
        viewModelScope.launch {
            val params = GetFeedItemProductSetsUseCase.Params(
                userID = userId
            )
            try {
                // This read is inside the try, so a failure here ends in the Error state like a
                // failed request.
                isHideButtonPurchaseOnWeb.value = RemoteConfig.getIsTogglePriceDisplay()
                // successOrThrow runs after the io block returns and throws a failed result into
                // the catch below.
                val result = withContext(coroutineProvider.io()) {
                    getFeedItemProductSetsUseCase(params)
                }.successOrThrow()
                productsetsModel.value = result
                val data = result.edges.map {
                    ProductSetFeedModelToUiProfileProductSetItemMapper.map(it.node)
                }
                _pageInfo.value = result.pageInfo
                productsetResultState.value = UserProfileProductSetResultState.Success(data.toMutableList())
                oldData = data
                // Only an explicit hasNextPage of false hides the footer. If pageInfo or
                // hasNextPage is null, the state stays Loading.
                _showLoadMore.value =
                    if (_pageInfo.value?.hasNextPage == false) LoadMoreState.Idle
                    else LoadMoreState.Loading
                // A null totalCount shows as 0. Otherwise the count is formatted with addComma.
                totalProductSetCount.setValue((result.totalCount ?: 0).addComma())
            } catch (e: Exception) {
                // An exception without a message gives an Error with an empty string.
                productsetResultState.value = UserProfileProductSetResultState.Error(e.message.orEmpty())
            }
        }
    }

    fun getProductSetLoadmore() {
        viewModelScope.launch {
            val params = GetFeedItemProductSetsUseCase.Params(
                userID = userId,
                afterCursor = _pageInfo.value?.endCursor
            )
            try {
                val result = withContext(coroutineProvider.io()) {
                    getFeedItemProductSetsUseCase(params)
                }.successOrThrow()
                _pageInfo.value = result.pageInfo
                val data = result.edges.map {
                    ProductSetFeedModelToUiProfileProductSetItemMapper.map(it.node)
                }
                // For example, 10 existing items plus 10 new ones makes oldData 20. Success
                // receives a fresh mutable copy, so changes to the UI list do not touch oldData.
                oldData = oldData + data
                productsetResultState.value = UserProfileProductSetResultState.Success(oldData.toMutableList())
                // When another page exists, the footer is left unchanged so the next scroll can
                // request it.
                if (_pageInfo.value?.hasNextPage == false) {
                    _showLoadMore.value = LoadMoreState.Idle
                }
            } catch (e: Exception) {
                // Ignore error load more, but clear the footer; scrolling back to the end asks again.
                _showLoadMore.value = LoadMoreState.Idle
            }
        }
    }

    fun onClickedFollowProductSet(productSetId: String){
        viewModelScope.launch {
            try {
                withContext(coroutineProvider.io()) {
                    // successOrThrow runs inside the io block, so a failed result is thrown there
                    // and caught by the handlers below.
                    followProductSetUseCase(productSetId).successOrThrow()
                }
                followSuccessEvent.emit(Unit)
            } catch (e: NoInternetException) {
                showDialogNoInternetEvent.value = Unit
            } catch (e: Exception) {
                showError.value = e.message
            }
        }

    }
    fun onClickedUnFollowProductSet(productSetId: String){
        viewModelScope.launch {
            try {
                withContext(coroutineProvider.io()) {
                    unFollowProductSetUseCase(productSetId).successOrThrow()
                }
                // The unfollow event is emitted only after the use case succeeds. Errors go to the
                // same inherited dialog and error values as follow.
                unfollowSuccessEvent.emit(Unit)
            } catch (e: NoInternetException) {
                showDialogNoInternetEvent.value = Unit
            } catch (e: Exception) {
                showError.value = e.message
            }
        }
    }
    // endregion
}
