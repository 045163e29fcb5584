package co.obdedex.pinto.ui.productset

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.obdedex.core.amplitude.enum_.AmplitudeSource
import co.obdedex.core.base.successOr
import co.obdedex.network.exception.NoInternetException
import co.obdedex.network.model.productset.ProductSetItemsEdgeModel
import co.obdedex.network.model.productset.ProductSetModel
import co.obdedex.pinto.base.BaseViewModel
import co.obdedex.pinto.koin.CorutineProvider
import co.obdedex.pinto.ui.productset.model.ProductSetContentState
import co.obdedex.pinto.ui.productset.model.UiProductSetItem
import co.obdedex.pinto.usecase.login.GetIsLoginUseCase
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ProductSetComposableViewModel(
    private val productSetRepo: ProductSetRespository,
    private val ebookRepo: MyBookRepository,
    private val myContentRepo : MyContentRepository,
    private val getIsLoginUseCase: GetIsLoginUseCase,
    private val coroutineProvider: CorutineProvider,
) : BaseViewModel() {

    var productSet: ProductSetModel?=null
        private set

    //use this product set list for find ebook by id
    private var productSetItems: List<ProductSetItemsEdgeModel>? = null

    val productSetContentState: MutableLiveData<ProductSetContentState> = MutableLiveData()
    private val setTitleToolbarEvent: MutableLiveData<String> = MutableLiveData()
    var setIsResultOK: Boolean = false
        private set
    val removeEbookFromMyWishlistSuccessEvent = MutableSharedFlow<Unit>()
    val onClickShareToSocialEvent = MutableSharedFlow<Pair<String, String>>()

    val clickBackEvent = MutableSharedFlow<Unit>()
    val clickBackResultOKEvent = MutableSharedFlow<Unit>()

    internal val uiProductSetItem = MutableLiveData<List<UiProductSetItem>>(emptyList())

    val openLoginDialogEvent = MutableSharedFlow<Unit>()

    fun removeEbookFromMyWishList(ebookId: String) {
        // Set before the login check, so going back reports a result-OK even when the user was
        // sent to log in instead.
        setIsResultOK = true
        viewModelScope.launch {

            val isLogin = getIsLoginUseCase(Unit).successOr(false)

            if (!isLogin) {
                openLoginDialogEvent.emit(Unit)
                return@launch
            }

            try {

                // Flip the wishlist flag before the remote call so the screen updates at once.
                // Both catch blocks flip it again, which restores the old value because toggling
                // is its own inverse.
                uiProductSetItem.value = uiProductSetItem.value?.map {
                    if (it.ebookId == ebookId) it.copy(isAddToWishlist = !it.isAddToWishlist) else it
                }

                // use for tag remove from wishlist amplitude event
                val removeEbookModel =
                    (productSetItems?.find { it.node?.id == ebookId })?.node

                // The content state is rebuilt with the same toggled flag, so it matches the item
                // list.
                val state =
                    (productSetContentState.value as ProductSetContentState.Success).data?.map {
                        if (it.ebookId == ebookId) it.copy(isAddToWishlist = !it.isAddToWishlist) else it
                    }
                productSetContentState.value = ProductSetContentState.Success(state)

                // The remote removal runs on the IO dispatcher. Any exception it throws comes back
                // out of withContext and reaches the catch blocks below.
                withContext(coroutineProvider.io()) {
                    removeEbookFromWishlistRemote(ebookId)
                }

                // Reached only after the remote removal returns, so the analytics event and the
                // success event are never sent for a failed removal.
                tagRemoveFromWishlistAmplitudeEvent.value = Triple(
                    removeEbookModel,
                    productSet?.id,
                    AmplitudeSource.PRODUCT_SET.rawValue
                )

                removeEbookFromMyWishlistSuccessEvent.emit(Unit)

            } catch (e: NoInternetException) {

                // Toggle back the optimistic change made before the remote call, then show the
                // no-internet dialog.
                uiProductSetItem.value = uiProductSetItem.value?.map {
                    if (it.ebookId == ebookId) it.copy(isAddToWishlist = !it.isAddToWishlist) else it
                }

                showDialogNoInternetEvent.value = Unit
            } catch (e: Exception) {

                uiProductSetItem.value = uiProductSetItem.value?.map {
                    if (it.ebookId == ebookId) it.copy(isAddToWishlist = !it.isAddToWishlist) else it
                }

                showError.value = e.message
            }


        }
    }

    fun setTitleToolbar(isShowTitle: Boolean) {
        // Without a loaded product set, the title falls back to an empty string, the same as the
        // hidden case.
        if (isShowTitle) setTitleToolbarEvent.value = productSet?.title ?: ""
        else setTitleToolbarEvent.value = ""
    }

    fun onClickBack() {
        viewModelScope.launch {
            // The back event carries whether any wishlist removal was started, so the caller knows
            // to refresh.
            if (setIsResultOK) clickBackResultOKEvent.emit(Unit)
            else clickBackEvent.emit(Unit)
        }
    }

    fun onClickShareToSocial() {
        viewModelScope.launch {
            val title = productSet?.title ?: ""
            // The link is built from the id even when productSet is null.
            val url = "https://books.example/product-set/${productSet?.id}"
            onClickShareToSocialEvent.emit(Pair(title, url))
        }
    }

}
