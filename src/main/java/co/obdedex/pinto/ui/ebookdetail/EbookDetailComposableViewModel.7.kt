package co.obdedex.pinto.ui.ebookdetail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.obdedex.network.api.type.EbookFreeType
import co.obdedex.network.api.type.EbookStatus
import co.obdedex.pinto.base.BaseViewModel
import co.obdedex.pinto.ui.ebookdetail.model.EbookDetailFooterViewState
import co.obdedex.pinto.ui.ebookdetail.model.PurchaseOrSubscribe
import co.obdedex.pinto.ui.shared.NetworkStateDelegate
import com.android.billingclient.api.BillingClient
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
internal class EbookDetailComposableViewModel @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val getAccountInfoUseCase: GetAccountInfoUseCase,
    private val getEbookDetailUseCase: GetEbookDetailUseCase,
    private val validateCodeUseCase: ValidateCodeUseCase,
    private val getEbookByCodUseCase: GetEbookByCodUseCase,
    private val addWishlistUseCase: AddWishlistUseCase,
    private val removeWishlistUseCase: RemoveWishlistUseCase,
    private val validateOtpUseCase: ValidateOtpUseCase,
    private val billingRepository: BillingRepository,
    private val getInvoiceStatusUseCase: GetInvoiceStatusUseCase
) : BaseViewModel(), NetworkStateDelegate by DefaultNetworkStateDelegate() {

    private val isLogin = MutableLiveData<Boolean>()

    private val isHideButtonPurchaseOnWeb = MutableLiveData<Boolean>()

    val ebookDetailFooterState = MutableLiveData<EbookDetailFooterViewState>()
    /**
     * Turns the billing products into the first subscription purchase that is still
     * unacknowledged, or null if there is none. It is built with WhileSubscribed(5000), so the
     * upstream runs only while something collects this flow and stops 5 seconds after the last
     * collector leaves. Outside that window, value keeps its initial null or the last value it
     * emitted.
     */
    private val unAcknowledgeSubscription = billingRepository.billingProducts.map {
        val response = it.firstOrNull {
            it.productType == BillingClient.ProductType.SUBS && it.ackState == AcknowledgePurchaseResponseCode.UNACKNOWLEDGED
        }
        if (response != null) {
            // billingPeriod falls back to 1 when the product has none. async starts fetching the
            // subscription details at once in viewModelScope, so the Deferred is already running
            // when the footer receives it.
            return@map PurchaseOrSubscribe.Subscribe(response.billingPeriod ?: 1,
                response.productId,
                viewModelScope.async { billingRepository.getSubscriptionDetails(response.productId) })
        }
        return@map null
    }.stateIn(scope = viewModelScope, started = SharingStarted.WhileSubscribed(5000L), null)

    // Picks the footer shown on the ebook detail screen from the loaded ebook, the login and the error state.
    fun initFooterState() {
        // Free means either no Google discount and a Google original price tier of exactly 0.0
        // THB, or a freeType of Original. A null price tier makes the first half false, not free.
        val isFree =
            (eBookModel.value?.googleDiscountRatio == null && eBookModel.value?.googleOriginalPriceTier?.thb == 0.0) || eBookModel.value?.freeType == EbookFreeType.Original
        // Only whether a Google discount ratio exists counts here. Its value is ignored, so a
        // ratio of 0.0 still counts as discounted.
        val googleDiscountPrice =
            eBookModel.value?.googleDiscountRatio != null
        // A plain Google price needs all three: no discount ratio, a Google price tier, and a
        // freeType of None.
        val googlePriceNormal = eBookModel.value?.googleDiscountRatio == null && eBookModel.value?.googlePriceTier != null && eBookModel.value?.freeType == EbookFreeType.None
        // This covers books priced only in THB. The discount must be 0.0 or absent and priceThb
        // exactly 0f, so any nonzero price, however small, fails.
        val isFreeDontHaveGooglePrice =
            (eBookModel.value?.discountRatio == 0.0 || eBookModel.value?.discountRatio == null) && eBookModel.value?.priceThb == 0.0f

        // The flags above are read from eBookModel when this is called, and the coroutine reuses
        // them. The footer state and isShowIconAddLibrary are written inside the coroutine on
        // viewModelScope's main dispatcher.
        viewModelScope.launch {
            // Branch order sets precedence. Writer comes first, then a scheduled ebook, then an
            // owned book, and only then errors and pricing. Moving a branch changes which footer
            // wins when several conditions hold.
            ebookDetailFooterState.value = when {
                isWriter.value == true -> {
                    isShowIconAddLibrary.value = false
                    EbookDetailFooterViewState.Writer(
                        eBookModel.value?.run { enableAffiliateLink == false } ?: false
                    )
                }
                eBookModel.value?.status == EbookStatus.Scheduled -> {
                    isShowIconAddLibrary.value = false
                    EbookDetailFooterViewState.EbookScheduled
                }
                // Owned means purchased, or added to the library and either free by the rule above
                // or with a googleFreeType of Original.
                eBookModel.value?.purchased == true || (eBookModel.value?.addedToLibrary == true && isFree) || (eBookModel.value?.addedToLibrary == true && eBookModel.value?.googleFreeType == EbookFreeType.Original) -> {
                    // An archived library copy takes precedence over the bought footer.
                    if (eBookModel.value?.isArchivedLibrary == true) {
                        isShowIconAddLibrary.value = false
                        EbookDetailFooterViewState.Archived(eBookModel.value?.run { enableAffiliateLink == false }
                            ?: false)
                    } else {
                        // This widens the owned test to also accept a freeType of Original
                        // alongside googleFreeType.
                        if (eBookModel.value?.purchased == true || ((eBookModel.value?.addedToLibrary == true && isFree)) ||
                            eBookModel.value?.addedToLibrary == true && (eBookModel.value?.googleFreeType == EbookFreeType.Original || eBookModel.value?.freeType == EbookFreeType.Original)
                        ) {
                            isShowIconAddLibrary.value = false
                            EbookDetailFooterViewState.AlreadyBoughtEbook(isFree,
                                eBookModel.value?.run { enableAffiliateLink == false } ?: false)
                        } else {
                            // Inside the owned branch, errors are checked in this order: not
                            // found, then 404, then 500. The first match hides the add-to-library
                            // icon.
                            if (isEbookNotFound.value == true) {
                                isShowIconAddLibrary.value = false
                                EbookDetailFooterViewState.EbookNotFound
                            } else if (show404Error.value != null) {
                                isShowIconAddLibrary.value = false
                                // A 404 maps to the Error400 footer.
                                EbookDetailFooterViewState.Error400
                            } else if (show500Error.value != null) {
                                isShowIconAddLibrary.value = false
                                EbookDetailFooterViewState.Error500
                            } else if (isFreeDontHaveGooglePrice) {
                                isShowIconAddLibrary.value = false
                                EbookDetailFooterViewState.Free(isLogin.value ?: false,
                                    isSampleEbook.value ?: false,
                                    isAddedToWishlist.value ?: false,
                                    eBookModel.value?.run { enableAffiliateLink == false } ?: false)
                            } else if (isFree) {
                                isShowIconAddLibrary.value = false
                                EbookDetailFooterViewState.Free(isLogin.value ?: false,
                                    isSampleEbook.value ?: false,
                                    isAddedToWishlist.value ?: false,
                                    eBookModel.value?.run { enableAffiliateLink == false } ?: false)
                            } else if (googleDiscountPrice && eBookModel.value?.googleFreeType == EbookFreeType.Original) {
                                isShowIconAddLibrary.value = false
                                EbookDetailFooterViewState.Free(isLogin.value ?: false,
                                    isSampleEbook.value ?: false,
                                    isAddedToWishlist.value ?: false,
                                    eBookModel.value?.run { enableAffiliateLink == false } ?: false)
                            } else if (unAcknowledgeSubscription.value != null) {
                                EbookDetailFooterViewState.RestorePurchaseSubscription(
                                    unAcknowledgeSubscription.value,
                                    eBookModel.value?.run { enableAffiliateLink == false } ?: false)
                            } else {
                                // The three GooglePriceStateNormalAndDiscount branches cover a
                                // plain Google price and a Google discount with googleFreeType
                                // None or Discount. All three show the add-to-library icon.
                                if (googlePriceNormal) {
                                    isShowIconAddLibrary.value = true
                                    EbookDetailFooterViewState.GooglePriceStateNormalAndDiscount(
                                        isLogin.value ?: false,
                                        isSampleEbook.value ?: false,
                                        isAddedToWishlist.value ?: false,
                                        eBookModel.value?.run { enableAffiliateLink == false } ?: false
                                    )
                                } else {
                                    if (googleDiscountPrice && eBookModel.value?.googleFreeType == EbookFreeType.None) {
                                        isShowIconAddLibrary.value = true
                                        EbookDetailFooterViewState.GooglePriceStateNormalAndDiscount(
                                            isLogin.value ?: false,
                                            isSampleEbook.value ?: false,
                                            isAddedToWishlist.value ?: false,
                                            eBookModel.value?.run { enableAffiliateLink == false } ?: false
                                        )
                                    } else {
                                        if (googleDiscountPrice && eBookModel.value?.googleFreeType == EbookFreeType.Discount) {
                                            isShowIconAddLibrary.value = true
                                            EbookDetailFooterViewState.GooglePriceStateNormalAndDiscount(
                                                isLogin.value ?: false,
                                                isSampleEbook.value ?: false,
                                                isAddedToWishlist.value ?: false,
                                                eBookModel.value?.run { enableAffiliateLink == false }
                                                    ?: false
                                            )
                                        } else {
                                            isShowIconAddLibrary.value = true
                                            // When isHideButtonPurchaseOnWeb was never set, the
                                            // web purchase button is treated as hidden. Login,
                                            // sample and wishlist default to false.
                                            EbookDetailFooterViewState.Normal(isHideButtonPurchaseOnWeb.value
                                                ?: true,
                                                isLogin.value ?: false,
                                                isSampleEbook.value ?: false,
                                                isAddedToWishlist.value ?: false,
                                                eBookModel.value?.run { enableAffiliateLink == false }
                                                    ?: false)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // This repeats the widened owned test from the nested branch and gives the bought
                // footer directly.
                eBookModel.value?.purchased == true || (eBookModel.value?.addedToLibrary == true && isFree) ||
                        eBookModel.value?.addedToLibrary == true && (eBookModel.value?.googleFreeType == EbookFreeType.Original || eBookModel.value?.freeType == EbookFreeType.Original) -> {
                    isShowIconAddLibrary.value = false
                    EbookDetailFooterViewState.AlreadyBoughtEbook(isFree,
                        eBookModel.value?.run { enableAffiliateLink == false } ?: false)
                }
                else -> {
                    // For books that are not owned, error states are checked before any price. The
                    // order is not found, 404, then 500.
                    if (isEbookNotFound.value == true) {
                        isShowIconAddLibrary.value = false
                        EbookDetailFooterViewState.EbookNotFound
                    } else if (show404Error.value != null) {
                        isShowIconAddLibrary.value = false
                        EbookDetailFooterViewState.Error400
                    } else if (show500Error.value != null) {
                        isShowIconAddLibrary.value = false
                        EbookDetailFooterViewState.Error500
                    } else if (isFreeDontHaveGooglePrice) {
                        isShowIconAddLibrary.value = false
                        EbookDetailFooterViewState.Free(isLogin.value ?: false,
                            isSampleEbook.value ?: false,
                            isAddedToWishlist.value ?: false,
                            eBookModel.value?.run { enableAffiliateLink == false } ?: false)
                    } else if (isFree) {
                        isShowIconAddLibrary.value = false
                        EbookDetailFooterViewState.Free(isLogin.value ?: false,
                            isSampleEbook.value ?: false,
                            isAddedToWishlist.value ?: false,
                            eBookModel.value?.run { enableAffiliateLink == false } ?: false)
                    } else if (googleDiscountPrice && eBookModel.value?.googleFreeType == EbookFreeType.Original) {
                        isShowIconAddLibrary.value = false
                        EbookDetailFooterViewState.Free(isLogin.value ?: false,
                            isSampleEbook.value ?: false,
                            isAddedToWishlist.value ?: false,
                            eBookModel.value?.run { enableAffiliateLink == false } ?: false)
                    } else {
                        // As in the owned branch, a pending unacknowledged subscription replaces
                        // the price footers and does not change isShowIconAddLibrary.
                        if (unAcknowledgeSubscription.value != null) {
                            EbookDetailFooterViewState.RestorePurchaseSubscription(
                                unAcknowledgeSubscription.value,
                                eBookModel.value?.run { enableAffiliateLink == false } ?: false
                            )
                        } else {
                            if (googlePriceNormal) {
                                isShowIconAddLibrary.value = true
                                EbookDetailFooterViewState.GooglePriceStateNormalAndDiscount(
                                    isLogin.value ?: false,
                                    isSampleEbook.value ?: false,
                                    isAddedToWishlist.value ?: false,
                                    eBookModel.value?.run { enableAffiliateLink == false } ?: false
                                )
                            } else {
                                if (googleDiscountPrice && eBookModel.value?.googleFreeType == EbookFreeType.None) {
                                    isShowIconAddLibrary.value = true
                                    EbookDetailFooterViewState.GooglePriceStateNormalAndDiscount(
                                        isLogin.value ?: false,
                                        isSampleEbook.value ?: false,
                                        isAddedToWishlist.value ?: false,
                                        eBookModel.value?.run { enableAffiliateLink == false } ?: false
                                    )
                                } else {
                                    if (googleDiscountPrice && eBookModel.value?.googleFreeType == EbookFreeType.Discount) {
                                        isShowIconAddLibrary.value = true
                                        EbookDetailFooterViewState.GooglePriceStateNormalAndDiscount(
                                            isLogin.value ?: false,
                                            isSampleEbook.value ?: false,
                                            isAddedToWishlist.value ?: false,
                                            eBookModel.value?.run { enableAffiliateLink == false } ?: false
                                        )
                                    } else {

                                        // This is the fallback when none of the free, Google price
                                        // or subscription conditions match. It shows the
                                        // add-to-library icon.
                                        isShowIconAddLibrary.value = true
                                        EbookDetailFooterViewState.Normal(isHideButtonPurchaseOnWeb.value
                                            ?: true,
                                            isLogin.value ?: false,
                                            isSampleEbook.value ?: false,
                                            isAddedToWishlist.value ?: false,
                                            eBookModel.value?.run { enableAffiliateLink == false } ?: false)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

}
