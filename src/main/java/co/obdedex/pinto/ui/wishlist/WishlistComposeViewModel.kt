/*
 * Backs the wishlist screen: it loads every page of the user's wishlist into the mutable list
 * wishLists, then publishes it through LiveData state and one-shot SharedFlow events. Each user
 * action (selecting, entering or leaving multi-select, adding to the cart, removing, purchasing,
 * adding a free book) builds a new wishLists from copied items and then pushes a fresh
 * WishlistUiState.Normal, so observers always receive the whole list. Network calls run inside
 * viewModelScope under withContext on the provider's io dispatcher, and LiveData writes happen
 * after control returns to the launching context. init starts one load and a purchase observer
 * that reloads after each later purchase, and loadWishListsJob cancels any running load before a
 * new one starts.
 */
package co.obdedex.pinto.ui.wishlist

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.obdedex.core.amplitude.ebook.AmplitudeTagEBookEvent
import co.obdedex.core.amplitude.enum_.AmplitudeSource
import co.obdedex.core.appflyer.AppFlyerEventManager
import co.obdedex.core.extension.SingleLiveEvent
import co.obdedex.core.utils.tabshelper.setValueIfNew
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
import co.obdedex.pinto.usecase.ebook.GetEbookUseCase2
import co.obdedex.pinto.usecase.library.AddFreeEbookToLibraryUseCase
import co.obdedex.pinto.usecase.library.PurchaseEbookWithoutPayUseCase
import co.obdedex.pinto.usecase.purchase.ObservePurchaseSuccessUseCase
import co.obdedex.pinto.usecase.user.GetMyUserIdUseCase
import co.obdedex.pinto.usecase.wishlist.AddEbookToMyCartUseCase
import co.obdedex.pinto.usecase.wishlist.ClearMyWishListUseCase
import co.obdedex.pinto.usecase.wishlist.GetMyWishlistsUseCase
import co.obdedex.pinto.usecase.wishlist.RemoveEbookFromMyWishlistUseCase
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The NetworkStateDelegate members, such as showDialogNoInternetEvent, come from the injected
 * networkStateDelegateImpl. The context is used here only for the AppsFlyer add-to-cart call.
 */
class WishlistComposeViewModel(
    internal val getMyWishlistsUseCase: GetMyWishlistsUseCase,
    internal val addFreeEbookToLibraryUseCase: AddFreeEbookToLibraryUseCase,
    private val getEbookUseCase: GetEbookUseCase2,
    internal val purchaseWithoutPayUseCase: PurchaseEbookWithoutPayUseCase,
    internal val addEbookToMyCartUseCase : AddEbookToMyCartUseCase ,
    internal val removeEbookFromMyWishlistUseCase : RemoveEbookFromMyWishlistUseCase ,
    internal val clearMyWishListUseCase: ClearMyWishListUseCase ,
    private val networkStateDelegateImpl : NetworkStateDelegateImpl,
    private val coroutineProvider: CorutineProvider,
    internal val getMyUserIdUseCase: GetMyUserIdUseCase,
    private val observePurchaseSuccessUseCase: ObservePurchaseSuccessUseCase,
    private val context : Context
) : BaseViewModel(),
    NetworkStateDelegate by networkStateDelegateImpl {

    /**
     * The state is Loading, Normal with the current list, or NonLogin. Normal is always built from
     * wishLists as it stands at that moment.
     */
    val wishlistUiState = MutableLiveData<WishlistUiState>()
    val wishlistModeState = MutableLiveData<WishlistModeState>()

    /**
     * These flows have no replay and no buffer. An emit with no collector is dropped, and with a
     * collector it suspends until the value is taken, which is why each emit runs inside a
     * launched coroutine.
     */
    val addEbookToMyCartSuccessEvent = MutableSharedFlow<Unit>()
    val addEbookToMyCartFailEvent = MutableSharedFlow<Unit>()
    val removeEbookFromMyWishlistSuccessEvent = MutableSharedFlow<Unit>()
    val ebookAlreadyInCartErrorEvent = MutableSharedFlow<Unit>()
    /**
     * Reset to null at the start of every load. It feeds isShowButtonGotoCart.
     */
    private val hiddenCartButtonEvent = SingleLiveEvent<Boolean>()
    val isShowAnimation = MutableLiveData<Boolean>()
    val isSelectedAll = MutableLiveData<Boolean>()
    val isEnableButtonDeleteFromSelected = MutableLiveData<Boolean>()
    val gotoCartEvent = MutableSharedFlow<String>()
    val enableEditButton = MutableLiveData<Boolean>()
    /**
     * Edits replace this list with a new one instead of changing it in place. A load is the
     * exception, because it appends each page into a fresh list it created.
     */
    var wishLists = mutableListOf<UiMyWishlistItem>()
    var wishListsEvent = MutableLiveData<List<UiMyWishlistItem>>()
    /**
     * Holds the item just added to the cart, so both tagging calls read the same item.
     */
    private var ebookToTag = MutableLiveData<UiMyWishlistItem>()

    /**
     * The paging cursor and flag are reset at the start of every load and then advanced from each
     * page's pageInfo.
     */
    private var currentHasNextPage = true
    private var currentAfterCursor: String = ""
    private var loadWishListsJob: Job? = null
    val navigateToLibraryEvent = MutableSharedFlow<Unit>()
    val showDialogSuccessToPurchase = MutableSharedFlow<Unit>()
    val showDialogAddToLibrary = MutableSharedFlow<String>()
    val showLoginDialogEvent = MutableSharedFlow<UiMyWishlistItem>()
    val showDialogSuccessAddedToLibrary = MutableSharedFlow<Unit>()
    val getTransactionEvent = MutableSharedFlow<UiMyWishlistItem>()
    val isShowPullToRefresh = MutableLiveData<Boolean>()

    /**
     * An empty Normal list hides the button. A Normal list with items, or Loading, shows it unless
     * enableEditButton is explicitly false, and null counts as shown. NonLogin yields null.
     * enableEditButton is read when the lambda runs; it is not one of the combined sources.
     */
    val isShowButtonGotoCart = combineLatest(
        wishlistUiState,
        hiddenCartButtonEvent,
        wishlistModeState
    ) { wishlistUiState, hiddenCartButtonEventValue, wishlistModeStateValue ->
        when {
            wishlistUiState is WishlistUiState.Normal && wishlistUiState.data.isEmpty() -> return@combineLatest false
            wishlistUiState is WishlistUiState.Normal || wishlistUiState is WishlistUiState.Loading -> return@combineLatest enableEditButton.value != false
            wishlistUiState is WishlistUiState.Normal && hiddenCartButtonEventValue != null && wishlistModeStateValue is WishlistModeState.Normal -> return@combineLatest if(wishlistUiState.data.isEmpty()) true else hiddenCartButtonEventValue
            else -> return@combineLatest null
        }
    }

    /**
     * refresh sets Loading and launches the first load before the purchase collector starts.
     */
    init {
        refresh()
        observePurchased()
    }

    /**
     * Each purchase success reloads the whole wishlist. collectLatest cancels only this
     * collector's pending block, not a reload that has already been launched. The flow's start
     * value is no purchase: init has already loaded, and a second load at once would add into
     * the same list.
     */
    private fun observePurchased() {
        viewModelScope.launch {
            observePurchaseSuccessUseCase.invoke(Unit, coroutineProvider.io()).drop(1)
                .collectLatest {
                    refresh()
                }
        }
    }

    fun refresh(isShowPullTiRefresh: Boolean = false){
        getMyWishLists(isShowPullTiRefresh)
    }

    /**
     * Only sets Loading. It starts no request.
     */
    fun loading() {
        wishlistUiState.value = WishlistUiState.Loading
    }

    /**
     * The pull-to-refresh flag is passed through to isShowPullToRefresh and always cleared in
     * finally.
     */
    private fun getMyWishLists(isShowPullTiRefresh : Boolean = false) {
        enableAnimation()
        hiddenCartButtonEvent.value = null
        // Without this cancel, an older loop would keep calling wishLists.add on whatever list the
        // property holds, which would mix pages into the newer load. Cancellation takes effect at
        // the older loop's next suspension point, its withContext call.
        loadWishListsJob?.cancel()
        loadWishListsJob = viewModelScope.launch {
            isShowPullToRefresh.value = isShowPullTiRefresh
            try {
                isSelectedAll.value = false
                wishlistUiState.value = WishlistUiState.Loading
                currentHasNextPage = true
                currentAfterCursor =  ""
                // A new list leaves states published earlier untouched.
                wishLists = mutableListOf()
                // Load every page of the wishlist
                do {
                    // Each request asks for up to 100 items. For example, a wishlist of 250 items
                    // takes three passes (100, 100, 50) if the server reports hasNextPage after
                    // the first two.
                    val pagingLimit = 100
                    val param = GetMyWishlistsUseCase.Param(
                        currentAfterCursor, pagingLimit
                    )
                    val connection = withContext(coroutineProvider.io()) {
                        GetMyWishListsResultCoroutine(this@WishlistComposeViewModel, param)()
                    }
                    // The remote toggle is read once per page, and its value is handed to the
                    // mapper for every item on that page.
                    val booleanValue = RemoteConfig.getIsTogglePriceDisplay()
                    // If edges is null, the page adds nothing, but paging still follows pageInfo.
                    connection.edges?.onEach {

                        val modifiedPrice = if (booleanValue){
                            true
                        }else {
                            false
                        }

                        val uiMyWishlistItem = EbookModelToUIMyWishlistItemMapper(modifiedPrice).map(it.ebookModel)
                        wishLists.add(uiMyWishlistItem)
                    }

                    // If pageInfo is missing, hasNextPage compares null to true and gives false,
                    // which ends the loop.
                    currentAfterCursor = connection.pageInfo?.endCursor ?: ""
                    currentHasNextPage = connection.pageInfo?.hasNextPage == true

                } while (currentHasNextPage)
                // Normal is published only after the last page has been loaded.
                wishlistUiState.value = WishlistUiState.Normal(wishLists)
                enableEditButton.value = wishLists.isNotEmpty()
            } catch (e: CancellationException) {
                throw e
            } catch (e: NoInternetException) {
                // Whatever pages arrived before the network failure are still shown.
                wishlistUiState.value = WishlistUiState.Normal(wishLists)
                showDialogNoInternetEvent.value = Unit
                enableEditButton.value = false
            } catch (e : UnAuthorizeException){
                // NonLogin also turns isShowButtonGotoCart to null through its else branch.
                wishlistUiState.value = WishlistUiState.NonLogin
                enableEditButton.value = false
            } catch (e: Exception) {
                wishlistUiState.value = WishlistUiState.Normal(wishLists)
                showErrorForCompose.emit(e.message.orEmpty())
                enableEditButton.value = false
            } finally {
                // Runs on success, on failure and on cancellation, so a load always leaves the
                // screen in normal mode.
                wishlistModeState.value = WishlistModeState.Normal
                isShowPullToRefresh.value = false
            }

        }

    }

    /**
     * The id must be present in wishLists, because first throws NoSuchElementException when
     * nothing matches. Any value of isAddToCart other than true goes on to the request.
     */
    fun addToCart(ebookId: String) {
        val res = wishLists.first { it.ebookId == ebookId }
        when(res.isAddToCart){
            true -> {
                viewModelScope.launch {
                    ebookAlreadyInCartErrorEvent.emit(Unit)
                }
            }
            else -> {
                addEbookToMyCart(ebookId)
            }
        }
    }

    private fun addEbookToMyCart(ebookId: String) {
        viewModelScope.launch{
            try {
                // Animation is turned off, and the basket is marked SELECTED before the request.
                // Both failure branches roll the mark back with setIsUnSelectAddToCart.
                enableAnimation(false)
                setIsSelectAddToCart(ebookId)
                withContext(coroutineProvider.io()) {
                    AddEbookToMyCartCoroutine(this@WishlistComposeViewModel, ebookId)()
                }
                // The item is looked up after the optimistic update. If it is not found, the
                // tagging calls receive nulls.
                ebookToTag.value = wishLists.find { it.ebookId == ebookId }
                addEbookToMyCartSuccessEvent.emit(Unit)
                tagAppFlyerAddEbookToCart()
                tagAmplitudeAddEbookToCart()
            }catch (e: NoInternetException){
                showDialogNoInternetEvent.value = Unit
                setIsUnSelectAddToCart(ebookId)
            }catch (ee: Exception) {
                addEbookToMyCartFailEvent.emit(Unit)
                setIsUnSelectAddToCart(ebookId)
            }
        }
    }

    /**
     * The item is removed from the local list only after the server call returns, so a failure
     * leaves the list as it was.
     */
    fun removeEbookFromMyWishListSingleItem(ebookId: String) {
        viewModelScope.launch{
            try {
                enableAnimation()
                withContext(coroutineProvider.io()) {
                    removeEbookFromMyWishlistUseCase(ebookId)
                }
                removeEbookFromMyWishlistSuccessEvent.emit(Unit)
                wishLists = wishLists.filterNot { it.ebookId == ebookId }.toMutableList()
                wishlistUiState.value = WishlistUiState.Normal(wishLists)
                enableEditButton.value = wishLists.isNotEmpty()
            }catch (e: NoInternetException){
                showDialogNoInternetEvent.value = Unit
            }catch (ee: Exception) {
                showErrorForCompose.emit(ee.message.orEmpty())
            }
        }
    }

    fun removeEbookFromMyWishListMultipleItem(){
        viewModelScope.launch {
            try {
                enableAnimation()
                // The ids are taken from the isSelect flags at the moment of the click.
                val listOfIds = wishLists.filter { it.isSelect }.map { it.ebookId }
                withContext(coroutineProvider.io()) {
                    RemoveEbookFromMyWishListMultipleItemCoroutine(this@WishlistComposeViewModel, listOfIds)()
                }
                // Items are dropped by their current isSelect flag, not by listOfIds.
                wishLists =
                    wishLists.filter { it.isSelect.not() }.toMutableList()
                removeEbookFromMyWishlistSuccessEvent.emit(Unit)
                wishlistUiState.value = WishlistUiState.Normal(wishLists)
                enableEditButton.value = wishLists.isNotEmpty()
            }catch (e: NoInternetException){
                showDialogNoInternetEvent.value = Unit
            }catch (ee: Exception) {
                showErrorForCompose.emit(ee.message.orEmpty())
            } finally {
                // The screen returns to normal mode and all selections are cleared, whether the
                // removal succeeded or failed.
                setToNormalMode()
            }
        }
    }

    /**
     * The cases work like this: all selected clears every selection, none selected selects all,
     * and some selected selects all. An empty list falls into the first case, because all() is
     * true on an empty list, so isSelectedAll becomes false.
     */
    fun onClickCheckAllItem() {
        val isFoundSelectedWishlist = wishLists.any { it.isSelect }
        val isFoundUnSelectedWishlist = wishLists.none { it.isSelect }
        val isFoundAllWishlistISSelected = wishLists.all { it.isSelect }
        if (isFoundAllWishlistISSelected) {
            wishLists = wishLists.map { it.copy(isSelect = false) }.toMutableList()
            isSelectedAll.value = false
        } else if (isFoundUnSelectedWishlist) {
            wishLists = wishLists.map { it.copy(isSelect = true) }.toMutableList()
            isSelectedAll.value = true
        } else if (isFoundSelectedWishlist) {
            wishLists = wishLists.map { it.copy(isSelect = true) }.toMutableList()
            isSelectedAll.value = true
        }
        wishlistUiState.value = WishlistUiState.Normal(wishLists)
        setEnableButtonDeleteFromSelected()

    }

    /**
     * Flips isSelect on the matching item only. An unknown id leaves the list unchanged but still
     * republishes it.
     */
    fun onClickCheckSingleItem(ebookId: String) {
        enableAnimation(false)
        wishLists = wishLists.map { item ->
            if (item.ebookId == ebookId) {
                item.copy(isSelect = !item.isSelect)
            } else {
                item
            }
        }.toMutableList()
        wishlistUiState.value = WishlistUiState.Normal(wishLists)
        setEnableButtonDeleteFromSelected()
        setIsSelectedAll()
    }

    /**
     * all() returns true on an empty list, so an empty wishlist reports everything as selected.
     */
    private fun setIsSelectedAll() {
        isSelectedAll.value = wishLists.all { it.isSelect }
    }

    /**
     * Entering multi-select clears all selections, so the recomputed delete button starts out
     * disabled.
     */
    fun setToMultiSelectMode() {
        enableAnimation()
        wishlistModeState.value = WishlistModeState.MultiSelect
        wishLists = wishLists.map { it.copy(
            isEditMode = true,
            isSelect = false
        ) }.toMutableList()
        wishlistUiState.value = WishlistUiState.Normal(wishLists)
        setEnableButtonDeleteFromSelected()
    }

    /**
     * isEnableButtonDeleteFromSelected is not touched here. It keeps its last value until
     * setToMultiSelectMode or a selection click recomputes it.
     */
    fun setToNormalMode() {
        enableAnimation()
        wishlistModeState.value = WishlistModeState.Normal
        wishLists = wishLists.map { it.copy(
            isEditMode = false,
            isSelect = false
        ) }.toMutableList()
        wishlistUiState.value = WishlistUiState.Normal(wishLists)
        isSelectedAll.value = false
    }

    /**
     * Marks only the matching item as in the cart, with a SELECTED basket.
     */
    private fun setIsSelectAddToCart(ebookId: String){
        wishLists = wishLists.map { item ->
            if (item.ebookId == ebookId) {
                item.copy(
                    isAddToCart = true,
                    basketDrawableState = UiMyWishlistItem.BasketDrawableState.SELECTED
                )
            } else {
                item
            }
        }.toMutableList()
        wishlistUiState.value = WishlistUiState.Normal(wishLists)
    }

    /**
     * Undoes setIsSelectAddToCart for the matching item, with an UNSELECTED basket.
     */
    private fun setIsUnSelectAddToCart(ebookId: String){
        wishLists = wishLists.map { item ->
            if (item.ebookId == ebookId) {
                item.copy(
                    isAddToCart = false,
                    basketDrawableState = UiMyWishlistItem.BasketDrawableState.UNSELECTED
                )
            } else {
                item
            }
        }.toMutableList()
        wishlistUiState.value = WishlistUiState.Normal(wishLists)
    }

    private fun enableAnimation(isShow: Boolean = true) {
        isShowAnimation.value = isShow
    }

    private fun setEnableButtonDeleteFromSelected() {
        val isFoundSelectedWishlist = wishLists.any { it.isSelect }
        isEnableButtonDeleteFromSelected.value = isFoundSelectedWishlist
    }

    /**
     * Nullable fields are passed through as they are, and the source is fixed to WISHLIST.
     */
    private fun tagAmplitudeAddEbookToCart() {
        val ebook = ebookToTag.value
        AmplitudeTagEBookEvent.addEbookToCart(
            ebookId = ebook?.ebookId,
            writerUserId = ebook?.userId,
            category = ebook?.categoryName,
            source = AmplitudeSource.WISHLIST.rawValue
        )
    }
    /**
     * Each null field is turned into an empty string by orEmpty before it is passed to AppsFlyer.
     */
    private fun tagAppFlyerAddEbookToCart() {
        val ebook = ebookToTag.value
        val categories = ebook?.categoryName
        val ebookIds = ebook?.ebookId
        val userNames = ebook?.userName
        val ebookPrices = ebook?.originalPriceThb
        AppFlyerEventManager.addToCart(
            context,
            categories.orEmpty(),
            ebookIds.orEmpty(),
            userNames.orEmpty(),
            ebookPrices.orEmpty()
        )
    }

    fun tagAppsFlyerCheckOut() {
        val ebookIds = wishLists.joinToString(",") { item -> item.ebookId }
        val categories = wishLists.joinToString(",") { item -> item.categoryName.orEmpty() }

        val totalPrice = wishLists.map { it.originalPriceThb }
            .sumOf { it.replace(",", "").toDouble() }
            .toString()
        val userNames = wishLists.map { it.userName }.joinToString(",")
    }

    /**
     * A null result from the helper emits nothing. Any exception is reported through
     * showErrorForCompose with an empty text when it has no message.
     */
    fun gotoCart() {
        viewModelScope.launch {
            try {
                withContext(coroutineProvider.io()) {
                    GotoCartResultCoroutine(this@WishlistComposeViewModel)()
                }?.let {
                    gotoCartEvent.emit(
                        it
                    )
                }
            }catch (e: Exception){
                showErrorForCompose.emit(e.message.orEmpty())
            }
        }
    }

    /**
     * The purchase flow is run inside viewModelScope, so it is cancelled along with the view
     * model.
     */
    fun onClickPurchase(item: UiMyWishlistItem) {
        viewModelScope.launch {
            OnClickPurchaseCoroutine(item, this@WishlistComposeViewModel)()
        }
    }

    /**
     * The loading dialog is shown before the try and hidden in finally, so it closes on success,
     * on a false result and on an exception.
     */
    private fun addFreeEbookToLibrary(bookId: String) {
        viewModelScope.launch {
            showDialogLoadingForCompose.emit(Unit)
            try {
                if (withContext(coroutineProvider.io()) {
                        AddFreeEbookToLibraryResultCoroutine(this@WishlistComposeViewModel, bookId)()
                    }) {
                    showDialogSuccessAddedToLibrary.emit(Unit)
                } else {
                    // A false result from the helper shows this fixed error message.
                    showError.setValueIfNew("เกิดข้อผิดพลาดในการเพิ่มเข้าชั้นหนังสือ กรุณาลองใหม่อีกครั้ง")
                }

            } catch (exception: java.lang.Exception) {
                // The message may be null, and it is passed to showError as it is.
                showError.setValueIfNew(exception.message)
            } finally {
                hideDialogLoadingForCompose.emit(Unit)
            }
        }
    }

    /**
     * Shows the success dialog only if the helper returns without throwing. The loading dialog is
     * hidden in every case.
     */
    internal fun purchaseWithoutPay(bookId: String) {
        viewModelScope.launch {
            showDialogLoadingForCompose.emit(Unit)
            try {
                withContext(coroutineProvider.io()) {
                    PurchaseWithoutPayCoroutine(this@WishlistComposeViewModel, bookId)()
                }
                showDialogSuccessToPurchase.emit(Unit)
            } catch (e: java.lang.Exception) {
                showError.value = e.message
            } finally {
                hideDialogLoadingForCompose.emit(Unit)
            }
        }
    }

    /**
     * emit suspends, so it is wrapped in a launched coroutine.
     */
    fun showDialogAddToLibrary(ebookId: String) {
        viewModelScope.launch {
            showDialogAddToLibrary.emit(ebookId)
        }
    }
    /**
     * addFreeEbookToLibrary launches its own coroutine, so this outer launch ends at once.
     */
    fun onClickConfirmToAddBookToLibrary(ebookId: String) {
        viewModelScope.launch {
            addFreeEbookToLibrary(ebookId)
        }
    }

    /**
     * Emitted inside a coroutine because emit suspends. It is dropped if no screen is collecting.
     */
    fun onClickNavigateToLibrary() {
        viewModelScope.launch {
            navigateToLibraryEvent.emit(Unit)
        }
    }
}
