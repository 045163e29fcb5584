/*
 * Drives the wish list screen: it loads every page of the user's wish list into one in-memory
 * list, then lets the user add an item to the cart, remove one or several items, and switch
 * between normal and multi-select edit mode. The private wishLists field holds all item state;
 * each action rebuilds it and republishes it as WishlistResult.Success so the view redraws.
 * Use-case calls run inside withContext on coroutineProvider.io(), and LiveData is written after
 * control returns to viewModelScope. refresh must run before the other actions, since addToCart
 * and the selection handlers only act on items already loaded.
 */
package co.obdedex.pinto.ui.wishlist

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.obdedex.core.amplitude.ebook.AmplitudeTagEBookEvent
import co.obdedex.core.amplitude.enum_.AmplitudeSource
import co.obdedex.core.appflyer.AppFlyerEventManager
import co.obdedex.core.base.successOrThrow
import co.obdedex.core.extension.SingleLiveEvent
import co.obdedex.network.exception.NoInternetException
import co.obdedex.network.exception.UnAuthorizeException
import co.obdedex.pinto.base.BaseViewModel
import co.obdedex.pinto.extension.combineLatest
import co.obdedex.pinto.koin.CorutineProvider
import co.obdedex.pinto.ui.shared.NetworkStateDelegate
import co.obdedex.pinto.ui.shared.NetworkStateDelegateImpl
import co.obdedex.pinto.ui.shared.remote.RemoteConfig
import co.obdedex.pinto.ui.wishlist.model.EbookModelToUIMyWishlistItemMapper
import co.obdedex.pinto.ui.wishlist.model.UiMyWishlistItem
import co.obdedex.pinto.ui.wishlist.model.WishlistResult
import co.obdedex.pinto.ui.wishlist.model.WishlistState
import co.obdedex.pinto.usecase.user.GetMyUserIdUseCase
import co.obdedex.pinto.usecase.wishlist.AddEbookToMyCartUseCase
import co.obdedex.pinto.usecase.wishlist.ClearMyWishListUseCase
import co.obdedex.pinto.usecase.wishlist.GetMyWishlistsUseCase
import co.obdedex.pinto.usecase.wishlist.RemoveEbookFromMyWishlistUseCase
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Both NetworkStateDelegate members are forwarded to networkStateDelegateImpl, and context is only
 * passed to the AppsFlyer add-to-cart tag.
 */
class WishListViewModel(
    private val getMyWishlistsUseCase: GetMyWishlistsUseCase,
    private val addEbookToMyCartUseCase: AddEbookToMyCartUseCase,
    private val removeEbookFromMyWishlistUseCase: RemoveEbookFromMyWishlistUseCase,
    private val clearMyWishListUseCase: ClearMyWishListUseCase,
    private val networkStateDelegateImpl: NetworkStateDelegateImpl,
    private val coroutineProvider: CorutineProvider,
    private val getMyUserIdUseCase: GetMyUserIdUseCase,
    private val context: Context
) : BaseViewModel(), NetworkStateDelegate {
    val wishlistResult = MutableLiveData<WishlistResult>()
    val wishlistState = MutableLiveData<WishlistState>()
    val addEbookToMyCartSuccessEvent = SingleLiveEvent<Unit>()
    val addEbookToMyCartFailEvent = SingleLiveEvent<Unit>()
    val removeEbookFromMyWishlistSuccessEvent = SingleLiveEvent<Unit>()
    val ebookAlreadyInCartErrorEvent = SingleLiveEvent<Unit>()
    /**
     * Null means no remote-config value has been received for the current load, and
     * isShowButtonGotoCart then yields null for a Success result.
     */
    private val hiddenCartButtonEvent = SingleLiveEvent<Boolean?>()
    val isShowAnimation = MutableLiveData<Boolean>()
    val isSelectedAll = MutableLiveData<Boolean>()
    val isEnableButtonDeleteFromSelected = MutableLiveData<Boolean>()
    val gotoCartEvent = SingleLiveEvent<String>()

    /**
     * NonLogin and Loading always show the button. Success with a non-null flag in Normal state
     * shows it only when the list is empty or the flag is false. For example, 3 items with the
     * flag true gives false, and 0 items gives true. Any other combination, including MultiSelect
     * state, gives null.
     */
    val isShowButtonGotoCart = combineLatest(wishlistResult, hiddenCartButtonEvent, wishlistState ) { result, canShowCartButtonEvent, authorizeState ->
        when {
            result is WishlistResult.NonLogin
                    || result is WishlistResult.Loading -> true
            result is WishlistResult.Success
                    && canShowCartButtonEvent != null
                    && authorizeState is WishlistState.Normal ->  if (result.data.isNotEmpty())
                !canShowCartButtonEvent
            else true
            else -> null
        }
    }
    /**
     * Each mutating method replaces this list through map or filter instead of editing it, so a
     * Success value already emitted is not changed by later actions.
     */
    private var wishLists = mutableListOf<UiMyWishlistItem>()

    /**
     * Set only after a successful cart add, and read by both tag methods that run right after it.
     */
    private var ebookToTag = MutableLiveData<UiMyWishlistItem?>()
    /**
     * Paging cursor state, reset at the start of every load so a refresh never continues from an
     * earlier load.
     */
    private var currentHasNextPage = true
    private var currentAfterCursor = ""

    /**
     * checkRemoteConfig is launched first, but its value arrives later through postValue, after
     * getMyWishLists has already cleared the flag to null.
     */
    fun refresh() {
        checkRemoteConfig()
        getMyWishLists()
    }

    private fun getMyWishLists() {
        enableAnimation()
        // Clearing the flag makes the cart button state null until the remote-config value for
        // this load is posted.
        hiddenCartButtonEvent.value = null
        viewModelScope.launch {
            try {
                wishlistResult.value = WishlistResult.Loading
                currentHasNextPage = true
                currentAfterCursor = ""
                // A fresh list is built on each load, so items from the previous load are dropped
                // rather than duplicated.
                wishLists = mutableListOf()
                // Keep requesting pages until the server reports no further page
                while (currentHasNextPage) {
                    // Each request asks for up to MAX_PAGIANTE_TO_REQUEST items after the last
                    // cursor, so 250 items would take at least three iterations.
                    val param = GetMyWishlistsUseCase.Param(
                        currentAfterCursor,
                        MAX_PAGIANTE_TO_REQUEST
                    )
                    withContext(coroutineProvider.io()) {
                        getMyWishlistsUseCase(param).successOrThrow()
                    }
                        .also { connection ->
                            connection.edges?.forEach {
                                wishLists.add(
                                    EbookModelToUIMyWishlistItemMapper(false).map(
                                        it.ebookModel
                                    )
                                )
                            }
                            // A null pageInfo or hasNextPage ends the loop after the current page,
                            // and a null endCursor is stored as an empty string.
                            connection.pageInfo.also {
                                currentAfterCursor = it?.endCursor ?: ""
                                currentHasNextPage = it?.hasNextPage == true
                            }
                        }
                }
                // The result is published once after all pages are fetched, so the view never
                // shows a partial list.
                wishlistResult.value =
                    WishlistResult.Success(wishLists)
            } catch (e: NoInternetException) {
                showDialogNoInternetEvent.value = Unit
            } catch (e: UnAuthorizeException) {
                wishlistResult.value = WishlistResult.NonLogin
            } catch (e: Exception) {
                showError.value = e.message
            } finally {
                // Runs after success and after every caught failure, so the combined cart-button
                // state can leave its null case.
                wishlistState.value = WishlistState.Normal
            }
        }
    }

    private fun checkRemoteConfig() {
        viewModelScope.launch {
            hiddenCartButtonEvent.postValue(RemoteConfig.getIsHiddenCartButtonEvent())
        }
    }

    /**
     * The ebookId must belong to a loaded item, because first throws when no item matches. An item
     * already marked isAddToCart emits an error event and sends no request.
     */
    fun addToCart(ebookId: String) {
        wishLists.first { it.ebookId == ebookId }.apply {
            if (this.isAddToCart)
                ebookAlreadyInCartErrorEvent.value = Unit
            else
                addEbookToMyCart(ebookId)
        }
    }

    private fun addEbookToMyCart(ebookId: String) {
        viewModelScope.launch {
            try {
                enableAnimation(false)
                // The item is marked as in the cart before the request and unmarked in both
                // failure branches.
                setIsSelectAddToCart(ebookId)
                withContext(coroutineProvider.io()) {
                    addEbookToMyCartUseCase(ebookId).successOrThrow()
                }
                // Looked up again after the request, because wishLists may have been replaced
                // while the call was suspended.
                ebookToTag.value =
                    wishLists.firstOrNull { it.ebookId == ebookId }
                addEbookToMyCartSuccessEvent.value = Unit
                tagAppFlyerAddEbookToCart()
                tagAmplitudeAddEbookToCart()
            } catch (e: NoInternetException) {
                showDialogNoInternetEvent.value = Unit
                setIsUnSelectAddToCart(ebookId)
            } catch (e: Exception) {
                addEbookToMyCartFailEvent.value = Unit
                setIsUnSelectAddToCart(ebookId)
            }
        }
    }

    fun removeEbookFromMyWishListSingleItem(ebookId: String) {
        viewModelScope.launch {
            try {
                enableAnimation()
                withContext(coroutineProvider.io()) {
                    removeEbookFromMyWishlistUseCase(ebookId).successOrThrow()
                }
                removeEbookFromMyWishlistSuccessEvent.value = Unit
                // The local list is filtered only after the server call succeeds, so a failed
                // removal leaves the list unchanged.
                wishLists = wishLists
                    .filterNot { it.ebookId == ebookId }
                    .toMutableList()
                wishlistResult.value =
                    WishlistResult.Success(wishLists)
            } catch (e: NoInternetException) {
                showDialogNoInternetEvent.value = Unit
            } catch (e: Exception) {
                showError.value = e.message
            }
        }
    }

    fun removeEbookFromMyWishListMultipleItem() {
        viewModelScope.launch {
            try {
                enableAnimation()
                val selectedEbooks = wishLists.filter { it.isSelect }.map { it.ebookId }
                withContext(coroutineProvider.io()) {
                    clearMyWishListUseCase(selectedEbooks).successOrThrow()
                }
                wishLists = wishLists.filterNot { it.isSelect }.toMutableList()
                removeEbookFromMyWishlistSuccessEvent.value = Unit
                wishlistResult.value =
                    WishlistResult.Success(wishLists)
            } catch (e: NoInternetException) {
                showDialogNoInternetEvent.value = Unit
            } catch (e: Exception) {
                showError.value = e.message
            } finally {
                // Runs on failure as well, so every removal attempt leaves edit mode and clears
                // all selections.
                setToNormalMode()
            }
        }
    }

    fun onClickCheckAllItem(isCheck: Boolean) {
        enableAnimation(false)
        // Only the item list and the delete-button flag are refreshed here. isSelectedAll is left
        // as it was.
        wishLists = wishLists.map { it.copy(isSelect = isCheck) }.toMutableList()
        wishlistResult.value =
            WishlistResult.Success(wishLists)
        setEnableButtonDeleteFromSelected()
    }

    fun onClickCheckSingleItem(ebookId: String) {
        enableAnimation(false)
        wishLists = wishLists.map {
            if (it.ebookId == ebookId) {
                it.copy(isSelect = !it.isSelect)
            } else {
                it
            }
        }.toMutableList()
        wishlistResult.value =
            WishlistResult.Success(wishLists)
        setEnableButtonDeleteFromSelected()
        // Toggling one item can complete or break a full selection, so select-all is recomputed
        // after each toggle.
        setIsSelectedAll()
    }

    private fun setIsSelectedAll() {
        // all returns true for an empty list, so select-all reads true when no items are loaded.
        isSelectedAll.value = wishLists.all { it.isSelect }
    }

    fun setToEditMode() {
        enableAnimation()
        wishlistState.value = WishlistState.MultiSelect
        // Entering edit mode clears all selections, so the delete button starts disabled.
        wishLists = wishLists.map { it.copy(isSelect = false, isEditMode = true) }.toMutableList()
        wishlistResult.value =
            WishlistResult.Success(wishLists)
        setEnableButtonDeleteFromSelected()
    }

    fun setToNormalMode() {
        enableAnimation()
        wishlistState.value = WishlistState.Normal
        wishLists = wishLists.map { it.copy(isSelect = false, isEditMode = false) }.toMutableList()
        wishlistResult.value =
            WishlistResult.Success(wishLists)
    }

    /**
     * setIsSelectAddToCart and setIsUnSelectAddToCart change isAddToCart and basketDrawableState
     * together for the matching item and then republish the list.
     */
    private fun setIsSelectAddToCart(ebookId: String) {
        wishLists = wishLists.map {
            if (it.ebookId == ebookId) {
                it.copy(
                    isAddToCart = true,
                    basketDrawableState = UiMyWishlistItem.BasketDrawableState.SELECTED
                )
            } else {
                it
            }
        }.toMutableList()
        wishlistResult.value =
            WishlistResult.Success(wishLists)
    }

    private fun setIsUnSelectAddToCart(ebookId: String) {
        wishLists = wishLists.map {
            if (it.ebookId == ebookId) {
                it.copy(
                    isAddToCart = false,
                    basketDrawableState = UiMyWishlistItem.BasketDrawableState.UNSELECTED
                )
            } else {
                it
            }
        }.toMutableList()
        wishlistResult.value =
            WishlistResult.Success(wishLists)
    }

    /**
     * Per-item actions pass false. Loads, removals and mode switches use the default true.
     */
    private fun enableAnimation(enable: Boolean = true) {
        isShowAnimation.value = enable
    }

    private fun setEnableButtonDeleteFromSelected() {
        // The delete button is enabled as long as at least one item is selected.
        isEnableButtonDeleteFromSelected.value = wishLists.any { it.isSelect }
    }

    private fun tagAmplitudeAddEbookToCart(){
        AmplitudeTagEBookEvent.addEbookToCart(
            ebookId = ebookToTag.value?.ebookId,
            writerUserId = ebookToTag.value?.userId,
            category = ebookToTag.value?.categoryName,
            source = AmplitudeSource.WISHLIST.rawValue
        )
    }

    private fun tagAppFlyerAddEbookToCart() {
        // Null item fields are sent to AppsFlyer as empty strings, while the Amplitude tag
        // receives them as nullable values.
        AppFlyerEventManager.addToCart(
            context,
            ebookToTag.value?.categoryName ?: "",
            ebookToTag.value?.ebookId ?: "",
            ebookToTag.value?.userName ?: "",
            ebookToTag.value?.originalPriceThb ?: ""
        )
    }

    fun tagAppsFlyerCheckOut(){
        val contentIds = wishLists
            .map { it.ebookId }
            .joinToString(",")
        val category = wishLists
            .map { it.categoryName ?: "" }
            .joinToString(",")
        val price = wishLists
            .map { it.originalPriceThb }
            .sumOf { it.replace(",","").toDouble() }
            .toString()
        val quality = wishLists
            .map { it.userName }
            .joinToString(",")

    }

    fun gotoCart() {
        viewModelScope.launch {
            try {
                val result = withContext(coroutineProvider.io()) {
                    getMyUserIdUseCase.invoke(Unit).successOrThrow()
                }
                // A null user ID emits no navigation event and shows no error.
                result?.let { userId -> gotoCartEvent.value = userId }
            } catch (e: Exception) {
                showError.value = e.message
            }
        }
    }

    override suspend fun getIsOnline(): Boolean {
        return networkStateDelegateImpl.getIsOnline()
    }

    override val observeIsOnline: LiveData<Boolean>
        get() = networkStateDelegateImpl.observeIsOnline

    companion object {
        /**
         * Page size sent with every wish list request.
         */
        private const val MAX_PAGIANTE_TO_REQUEST = 100
    }
}
