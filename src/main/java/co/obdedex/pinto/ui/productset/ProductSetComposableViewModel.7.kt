package co.obdedex.pinto.ui.productset

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.obdedex.network.api.type.ProductSetRelation
import co.obdedex.network.exception.NoInternetException
import co.obdedex.network.exception.UnAuthorizeException
import co.obdedex.network.model.productset.ProductSetModel
import co.obdedex.pinto.base.BaseViewModel
import co.obdedex.pinto.koin.CorutineProvider
import co.obdedex.pinto.ui.productset.model.ProductSetHeaderState
import co.obdedex.pinto.ui.productset.model.UiProductSetBundleItem
import co.obdedex.pinto.ui.productset.model.UiProductSetItem
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Backs the product set screen, turning its clicks into one-shot flow events and header state
 * updates for the UI.
 */
class ProductSetComposableViewModel(
    internal val productSetId: String,
    private val coroutineProvider: CorutineProvider
) : BaseViewModel() {

    val productSetHeaderState: MutableLiveData<ProductSetHeaderState> = MutableLiveData()
    /**
     * These flows have no replay, so an event emitted while nothing collects is dropped rather
     * than queued.
     */
    val navigateToEbookDetailEvent: MutableSharedFlow<String> = MutableSharedFlow()
    val onClickUserProfileEvent: MutableSharedFlow<Pair<String, String>> = MutableSharedFlow()
    val followSuccessEvent: MutableSharedFlow<Unit> = MutableSharedFlow()
    val unfollowSuccessEvent: MutableSharedFlow<Unit> = MutableSharedFlow()
    val onClickOpenWebBrowser: MutableSharedFlow<String> = MutableSharedFlow()
    val openLoginDialogEvent: MutableSharedFlow<Unit> = MutableSharedFlow()

    var productSet: ProductSetModel? = null
        private set

    fun onClickedFollowProductSet() {
        // Loading is replaced right away by Success with the new relation, so the header shows the
        // followed state at once.
        productSetHeaderState.value = ProductSetHeaderState.Loading
        // The relation is updated before the request and reverted if it fails.
        productSet?.relation = ProductSetRelation.Following
        productSetHeaderState.value = ProductSetHeaderState.Success(productSet!!)
        viewModelScope.launch {
            try {
                withContext(coroutineProvider.io()) {
                    // Only the request runs on the io dispatcher. Once withContext returns, the
                    // rest of the block is back in viewModelScope, where LiveData values can be
                    // set directly.
                    followProductSetRemotely(this@ProductSetComposableViewModel)
                }
                followSuccessEvent.emit(Unit)
            } catch (e: NoInternetException) {
                // Revert to None so the header matches the failed request.
                productSet?.relation = ProductSetRelation.None
                productSetHeaderState.value = ProductSetHeaderState.Success(productSet!!)
                showDialogNoInternetEvent.value = Unit
            } catch (e: UnAuthorizeException) {
                productSet?.relation = ProductSetRelation.None
                productSetHeaderState.value = ProductSetHeaderState.Success(productSet!!)
                openLoginDialogEvent.emit(Unit)
            } catch (e: Exception) {
                productSet?.relation = ProductSetRelation.None
                productSetHeaderState.value = ProductSetHeaderState.Success(productSet!!)
                showError.value = e.message
            }
        }
    }

    fun onClickedUnFollowProductSet() {
        productSetHeaderState.value = ProductSetHeaderState.Loading
        productSet?.relation = ProductSetRelation.None
        productSetHeaderState.value = ProductSetHeaderState.Success(productSet!!)
        viewModelScope.launch {

            try {
                withContext(coroutineProvider.io()) {
                    unfollowProductSetRemotely(this@ProductSetComposableViewModel)
                }
                unfollowSuccessEvent.emit(Unit)
            } catch (e: NoInternetException) {
                // Revert to Following, the state before the optimistic unfollow.
                productSet?.relation = ProductSetRelation.Following
                productSetHeaderState.value = ProductSetHeaderState.Success(productSet!!)
                showDialogNoInternetEvent.value = Unit
            } catch (e: Exception) {
                productSet?.relation = ProductSetRelation.Following
                productSetHeaderState.value = ProductSetHeaderState.Success(productSet!!)
                showError.value = e.message
            }
        }
    }

    fun onClickUserProfile() {
        // emit suspends, so each event is sent from a coroutine.
        viewModelScope.launch {
            // If there is no product set or user, empty strings are sent and the event is still
            // emitted.
            val username = productSet?.user?.username.orEmpty()
            val userId = productSet?.user?.id.orEmpty()
            onClickUserProfileEvent.emit(Pair(username, userId))
        }
    }

    fun onClickPurchasedOnWeb() {
        viewModelScope.launch {
            // The link is built only from productSetId, so it works before productSet has loaded.
            onClickOpenWebBrowser.emit("https://ebookstore.example/product-set/$productSetId")
        }
    }

    fun navigateToEbookDetail(ebookId: String) {
        viewModelScope.launch {
            navigateToEbookDetailEvent.emit(ebookId)
        }
    }

    fun onClickPurchase(item: UiProductSetItem) {
        viewModelScope.launch {
            purchaseProductSet(item, this@ProductSetComposableViewModel)
        }
    }

    fun onClickBundlePurchase(item: UiProductSetBundleItem) {
        viewModelScope.launch {
            purchaseProductSetBundle(item,this@ProductSetComposableViewModel)
        }
    }
}
