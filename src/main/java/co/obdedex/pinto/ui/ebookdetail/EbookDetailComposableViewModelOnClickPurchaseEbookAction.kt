/*
 * Handles the ebook Purchase click by mapping the passed ebook, or the initially loaded detail
 * when none is passed, to a price state. Free prices open the add-to-library dialog, and a
 * hundred-percent discount buys without payment. Paid prices emit a transaction event, and other
 * states do nothing.
 */
package co.obdedex.pinto.ui.ebookdetail

import co.obdedex.database.database.AccessToken
import co.obdedex.network.model.ebook.EbookModel
import co.obdedex.pinto.ui.ebookdetail.model.EbookPriceState
import co.obdedex.pinto.ui.ebookdetail.model.mapper.EbookModelToPriceStateMapper

/**
 * Click on PurchaseButton at ebook detail
 */
class EbookDetailComposableViewModelOnClickPurchaseEbookAction(
    private val ebookModel: EbookModel?,
    private val viewModel: EbookDetailComposableViewModel,
) {
    suspend operator fun invoke() {
        val ebook = ebookModel ?: viewModel.initBookDetail.value
        if (AccessToken.checkAccessToken()) {
            // A null ebook still reaches the mapper, and its id becomes an empty string.
            val priceState = EbookModelToPriceStateMapper().map(ebook)
            val currentEbookId = ebook?.id.orEmpty()
            when (priceState) {
                is EbookPriceState.Free -> viewModel.showDialogAddToLibrary(
                    currentEbookId
                )
                is EbookPriceState.GooglePriceFree -> viewModel.showDialogAddToLibrary(
                    currentEbookId
                )
                is EbookPriceState.GooglePriceDiscountHundredPercent -> viewModel.purchaseWithoutPay(
                    currentEbookId
                )
                is EbookPriceState.GooglePriceDiscount, is EbookPriceState.GooglePriceNormal -> ebook?.let {
                    viewModel.getTransactionEvent.emit(
                        it
                    )
                }
                else -> {}
            }
        } else {
            // Without a token, the login dialog is requested only when an ebook is known.
            ebook?.let { viewModel.showLoginDialogEvent.emit(it) }
        }
    }
}
