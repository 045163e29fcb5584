package co.obdedex.pinto.ui.productset

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.obdedex.core.amplitude.enum_.AmplitudeSource
import co.obdedex.core.base.successOr
import co.obdedex.network.exception.NoInternetException
import co.obdedex.network.exception.UnAuthorizeException
import co.obdedex.network.model.productset.ProductSetItemsEdgeModel
import co.obdedex.network.model.productset.ProductSetModel
import co.obdedex.pinto.base.BaseViewModel
import co.obdedex.pinto.koin.CorutineProvider
import co.obdedex.pinto.ui.productset.model.ProductSetBundleState
import co.obdedex.pinto.ui.productset.model.ProductSetContentState
import co.obdedex.pinto.ui.productset.model.UiProductSetItem
import co.obdedex.pinto.ui.productset.model.mapper.UiProductSetBundleItemsMapper
import co.obdedex.pinto.usecase.login.GetIsLoginUseCase
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow

class ProductSetComposableViewModel(
    private val getIsLoginUseCase: GetIsLoginUseCase,
    private val coroutineProvider: CorutineProvider
) : BaseViewModel() {
    val productSetBundleState: MutableLiveData<ProductSetBundleState> = MutableLiveData()
    val productSetContentState: MutableLiveData<ProductSetContentState> = MutableLiveData()
    var isRefreshing: MutableLiveData<Boolean> = MutableLiveData()
    var productSet: ProductSetModel? = null
    private var productSetItems: List<ProductSetItemsEdgeModel>? = null
    private var setIsResultOK = false

    val addEbookToMyWishlistSuccessEvent = MutableSharedFlow<Unit>()

    internal val uiProductSetItem: MutableLiveData<List<UiProductSetItem>> = MutableLiveData()

    val openLoginDialogEvent = MutableSharedFlow<Unit>()

    fun getProductSetBundleDetail() {
        // Loading is set synchronously, before the coroutine starts, so observers see it right
        // away.
        productSetBundleState.value = ProductSetBundleState.Loading
        viewModelScope.launch {
            try {


                // Refreshing is cleared before the request, and again in each catch, so the
                // indicator stops on every path.
                isRefreshing.value = false

                // Yields null when productSet or its id is null. That case falls through to the
                // empty Success branch, not Error.
                val bundleEbooksResult = withContext(coroutineProvider.io()) {
                    productSet?.id?.let { id ->
                        val input = ProductSetBundleEbooksUseCase.Input(
                            id
                        )
                        getProductSetBundleDetailUseCase.invoke(input)
                    }
                }

                // Null and empty results both end in Success with an empty list, so the screen
                // never stays in Loading.
                if (!bundleEbooksResult.isNullOrEmpty()) {
                    val uiItems = bundleEbooksResult.map {
                        UiProductSetBundleItemsMapper.map(
                            UiProductSetBundleItemsMapper.Params(it)
                        )
                    }
                    productSetBundleState.value =
                        ProductSetBundleState.Success(uiItems.toMutableList())

                } else {
                    productSetBundleState.value =
                        ProductSetBundleState.Success(mutableListOf())
                }
            } catch (e: NoInternetException) {

                isRefreshing.value = false
                // No-internet failures raise the dedicated dialog, not the generic error message.
                showDialogNoInternetEvent.value = Unit
                productSetBundleState.value = ProductSetBundleState.Error(e.message ?: "")

            } catch (e: Exception) {

                isRefreshing.value = false
                showError.value = e.message
                productSetBundleState.value = ProductSetBundleState.Error(e.message ?: "")

            }
        }
    }


    /**
     * A selected state adds the ebook to the wishlist; anything else removes it.
     */
    fun onClickWishlist(isSelected: Boolean, ebookId: String) {
        if (isSelected) {
            addEbookToMyWishList(ebookId)
        } else {
            removeEbookFromMyWishList(ebookId)
        }
    }

    fun addEbookToMyWishList(ebookId: String) {
        // Set before the login check, so it stays true even when the user is sent to log in
        // instead.
        setIsResultOK = true
        viewModelScope.launch {
            // A failed login lookup counts as logged out through successOr(false). In that case
            // only the login dialog opens and no item state is touched.
            if (getIsLoginUseCase.invoke(Unit).successOr(false)
                    .not()
            ) {
                openLoginDialogEvent.emit(Unit)
                return@launch
            }

            try {
                // Optimistic toggle before the network call. The flip is its own inverse (true ->
                // false -> true), so each catch below reverts it by applying the same map again.
                uiProductSetItem.value = uiProductSetItem.value?.map {
                    if (it.ebookId == ebookId) {
                        it.run {
                            val isAddWishList = (isAddToWishlist.not())
                            copy(isAddToWishlist = isAddWishList)
                        }
                    } else {
                        it
                    }
                }

                // Assumes the content has already loaded as Success; any other state throws a
                // ClassCastException here, which the generic catch handles by re-flipping
                // uiProductSetItem and showing the message.
                productSetContentState.value = (productSetContentState.value
                        as ProductSetContentState.Success)
                    .run {
                        ProductSetContentState.Success(
                            data = data?.map {
                                if (it.ebookId == ebookId) {
                                    it.run {
                                        val isAddWishList = (isAddToWishlist.not())
                                        copy(isAddToWishlist = isAddWishList)
                                    }
                                } else {
                                    it
                                }
                            }
                        )
                    }

                // Runs on the io dispatcher only after both UI states are flipped. A failure here
                // therefore always has an optimistic change to undo.
                withContext(coroutineProvider.io()) {
                    ebookWishlistUpdate(ebookId)
                }

                // The ebook is null when productSetItems is unset or has no matching node id. The
                // analytics values below are still posted with that null.
                val ebook = productSetItems?.firstOrNull {
                    it.node?.id == ebookId
                }?.node

                // Pairs the ebook with the currency code "THB" for the Appsflyer tag.
                tagAddToWishlistAppsflyerEvent.value = ebook to "THB"
                tagAddToWishlistAmplitudeEvent.value = Triple(ebook, productSet?.id, AmplitudeSource.PRODUCT_SET.rawValue)
                // Emitted only when the update call completes without throwing.
                addEbookToMyWishlistSuccessEvent.emit(Unit)

            } catch (e: UnAuthorizeException) {
                // Revert update
                uiProductSetItem.value = uiProductSetItem.value?.map {
                    if (it.ebookId == ebookId) {
                        it.run {
                            val isAddWishList = (isAddToWishlist.not())
                            copy(isAddToWishlist = isAddWishList)
                        }
                    } else {
                        it
                    }
                }
                // END OF Revert update
                openLoginDialogEvent.emit(Unit)
            } catch (e: NoInternetException) {
                // Revert update
                uiProductSetItem.value = uiProductSetItem.value?.map {
                    if (it.ebookId == ebookId) {
                        it.run {
                            val isAddWishList = (isAddToWishlist.not())
                            copy(isAddToWishlist = isAddWishList)
                        }
                    } else {
                        it
                    }
                }
                // END OF Revert update
                showDialogNoInternetEvent.value = Unit
            } catch (e: Exception) {
                // Revert update
                uiProductSetItem.value = uiProductSetItem.value?.map {
                    if (it.ebookId == ebookId) {
                        it.run {
                            val isAddWishList = (isAddToWishlist.not())
                            copy(isAddToWishlist = isAddWishList)
                        }
                    } else {
                        it
                    }
                }
                // END OF Revert update
                showError.value = e.message
            }
        }
    }


}
