/*
 * Handles a purchase click on a product set item. Without an access token it only emits a login
 * request. Otherwise the item's price state picks one path: show the add-to-library dialog, buy
 * without payment, emit a transaction event, or add the ebook to the library.
 */
package co.obdedex.pinto.ui.productset

import co.obdedex.database.database.AccessToken
import co.obdedex.pinto.ui.ebookdetail.model.EbookPriceState
import co.obdedex.pinto.ui.productset.model.UiProductSetItem

suspend fun ProductSetComposableViewModel.handleClickPurchase(item: UiProductSetItem) {
    if (AccessToken.checkAccessToken()) {
        when (item.priceState) {
            is EbookPriceState.Free -> {
                showDialogAddToLibrary(item.ebookId ?: "")
            }

            is EbookPriceState.GooglePriceFree -> {
                showDialogAddToLibrary(item.ebookId)
            }

            is EbookPriceState.GooglePriceDiscountHundredPercent -> {
                purchaseWithoutPay(item.ebookId)
            }

            is EbookPriceState.GooglePriceNormal,
            is EbookPriceState.GooglePriceDiscount,
            -> {
                // Only these two paid price states emit the item on getTransactionEvent.
                getTransactionEvent.emit(item)
            }

            else -> {
                // Every price state not matched above ends here.
                addFreeEbookToLibrary(item.ebookId)
            }
        }
    } else {
        openLoginDialogEvent.emit(Unit)
    }
}
