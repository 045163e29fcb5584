package co.obdedex.pinto.ui.ebookdetail

import android.content.Context
import androidx.lifecycle.viewModelScope
import co.obdedex.core.extension.addComma
import co.obdedex.core.extension.toPriceDouble
import co.obdedex.network.model.ebook.EbookModel
import co.obdedex.pinto.base.BaseViewModel
import co.obdedex.pinto.koin.CorutineProvider
import co.obdedex.pinto.ui.ebookdetail.model.EbookDetailHeaderState
import co.obdedex.pinto.ui.ebookdetail.model.EbookPriceState
import co.obdedex.pinto.ui.ebookdetail.model.EbookSubscriptionUIState
import co.obdedex.pinto.ui.ebookdetail.model.PurchaseOrSubscribe
import co.obdedex.pinto.ui.shared.NetworkStateDelegate
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class EbookDetailComposableViewModel(
    private val context: Context,
    private val freeEbookUseCase: FreeEbookUseCase,
    private val checkResultUseCase: CheckResultUseCase,
    private val coroutineProvider: CorutineProvider,
) : BaseViewModel(), NetworkStateDelegate {

    val showDialogSuccessAddedToLibrary: MutableSharedFlow<Unit> = MutableSharedFlow()
    val showDialogPurchaseOrSubscribeEvent: MutableSharedFlow<Pair<PurchaseOrSubscribe.Purchase, List<PurchaseOrSubscribe.Subscribe>>> = MutableSharedFlow()

    fun onClickPurchaseEbook(ebookModel: EbookModel) {
        viewModelScope.launch {
            // The view model passes itself to the use case, which can call back into it for
            // results.
            checkResultUseCase.purchaseEbook(ebookModel, this@EbookDetailComposableViewModel)
        }
    }

    private fun showDialogPurchaseOrSubscribe(ebookModel: EbookModel? = null) {
        viewModelScope.launch {
            var ebookPrice = "-"
            var ebookDiscountPercent: String? = null
            var originalPrice: String? = null

            // Any header state other than Success leaves the defaults in place: the price stays
            // "-" and the discount fields stay null.
            initEbookDetailHeader.value.let {
                when (it) {
                    is EbookDetailHeaderState.Success -> {
                        when (it.data.ebookPriceState) {
                            is EbookPriceState.Free, is EbookPriceState.GooglePriceFree -> {
                                ebookPrice = "ฟรี"
                            }

                            is EbookPriceState.GooglePriceDiscountHundredPercent -> {
                                val googlePriceState =
                                    it.data.ebookPriceState as EbookPriceState.GooglePriceDiscountHundredPercent
                                ebookPrice = googlePriceState.price.toPriceDouble().addComma()
                                ebookDiscountPercent = googlePriceState.discountPercent
                                // An original price of "0" or blank becomes null rather than a
                                // formatted zero, so the dialog gets no original price to show
                                // beside the sale price.
                                originalPrice =
                                    if (googlePriceState.originalPrice != "0" && googlePriceState.originalPrice.isNotBlank()) googlePriceState.originalPrice.toPriceDouble()
                                        .addComma()
                                    else null
                            }

                            is EbookPriceState.Normal -> {
                                ebookPrice =
                                    (it.data.ebookPriceState as EbookPriceState.Normal).price.toPriceDouble()
                                        .addComma()
                            }

                            is EbookPriceState.Discount -> {
                                val discount =
                                    it.data.ebookPriceState as EbookPriceState.Discount
                                ebookPrice = discount.price.toPriceDouble().addComma()
                                ebookDiscountPercent = discount.discountPercent
                                originalPrice =
                                    if (discount.originalPrice != "0" && discount.originalPrice.isNotBlank()) discount.originalPrice.toPriceDouble()
                                        .addComma()
                                    else null
                            }

                            is EbookPriceState.GooglePriceTier -> {
                                val googlePrice =
                                    it.data.ebookPriceState as EbookPriceState.GooglePriceTier
                                ebookPrice = googlePrice.price.toPriceDouble().addComma()
                                ebookDiscountPercent = googlePrice.discountPercent
                                // This originalPrice may be null, so the blank check goes through
                                // a safe call; a null value fails it and yields null.
                                originalPrice =
                                    if (googlePrice.originalPrice != "0" && googlePrice.originalPrice?.isNotBlank() == true) googlePrice.originalPrice.toPriceDouble()
                                        .addComma() else null
                            }

                            is EbookPriceState.GooglePriceNormal -> {
                                // Unlike the other discounted branches, no originalPrice or
                                // discount percent is set here, so the dialog shows only the
                                // single price.
                                val normal =
                                    it.data.ebookPriceState as EbookPriceState.GooglePriceNormal
                                ebookPrice = normal.price.toPriceDouble().addComma()
                            }

                            is EbookPriceState.GooglePriceDiscount -> {
                                val discount =
                                    it.data.ebookPriceState as EbookPriceState.GooglePriceDiscount
                                ebookPrice = discount.price.toPriceDouble().addComma()
                                ebookDiscountPercent = discount.discountPercent
                                originalPrice =
                                    if (discount.originalPrice != "0" && discount.originalPrice.isNotBlank()) discount.originalPrice.toPriceDouble()
                                        .addComma()
                                    else null
                            }

                            is EbookPriceState.GooglePriceState -> {
                                // This branch must stay after the more specific Google price
                                // cases: a `when` takes the first matching `is` check, so if those
                                // types are subtypes of GooglePriceState, moving it up would hide
                                // their discount and original price.
                                ebookPrice =
                                    (it.data.ebookPriceState as EbookPriceState.GooglePriceState).price.toPriceDouble()
                                        .addComma()
                            }

                            else -> {
                                ebookPrice = "-"
                            }
                        }
                    }

                    else -> {

                    }
                }
            }
            val item = PurchaseOrSubscribe.Purchase(
                ebookModel?.id.orEmpty(),
                ebookPrice,
                ebookDiscountPercent,
                originalPrice
            )
            // With no successful subscription state the dialog still opens, with an empty
            // subscription list and only the purchase option.
            val lisOfSubscribe = when (ebookSubscriptionUIState.value) {
                is EbookSubscriptionUIState.Success -> {
                    (ebookSubscriptionUIState.value as EbookSubscriptionUIState.Success).subscriptionList
                }

                else -> {
                    emptyList<PurchaseOrSubscribe.Subscribe>()
                }
            }
            // MutableSharedFlow() has no replay or buffer, so emit suspends until collectors take
            // the value and nothing is kept for collectors that subscribe later.
            showDialogPurchaseOrSubscribeEvent.emit(
                item to lisOfSubscribe
            )
        }
    }

    private fun addFreeEbookToLibrary(bookId: String) {
        viewModelScope.launch {
            showDialogLoadingForCompose.emit(Unit)
            try {
                // The use case call runs on the io dispatcher while the emits around it stay in
                // viewModelScope's context.
                val result = withContext(coroutineProvider.io()) {
                    freeEbookUseCase.addFreeEbookResult(this@EbookDetailComposableViewModel, bookId)
                }
                // The library is reloaded after any result that returns, whether true or false,
                // but not when the call throws.
                getLibrary()
                when (result) {
                    true -> {
                        showDialogSuccessAddedToLibrary.emit(Unit)
                    }

                    false -> {
                        showErrorForCompose.emit("เกิดข้อผิดพลาดในการเพิ่มเข้าชั้นหนังสือ กรุณาลองใหม่อีกครั้ง")
                    }
                }
            } catch (e: Exception) {
                // An exception message is shown as it stands; the fixed connection text is used
                // only when the message is null.
                showErrorForCompose.emit(
                    e.message ?: "เกิดข้อผิดพลาดในการเชื่อมต่อกรุณาลองใหม่อีกครั้ง"
                )
            } finally {
                // The loading dialog is hidden in finally, so it closes after success, a false
                // result or an exception.
                hideDialogLoadingForCompose.emit(Unit)
            }
        }
    }

    /**
     * isSelected is the current library state, so a selected item is removed and an unselected one
     * is added.
     */
    fun onClickLibrary(isSelected: Boolean) {
        if (isSelected) {
            removeFormLibrary()
        } else {
            addToLibrary()
        }
    }


}
