/*
 * Routes an ebook purchase tap by price state once the access-token check passes. Free ebooks open
 * the add-to-library dialog, and a full discount purchases without payment. Discounted or normal
 * prices emit the item on getTransactionEvent, and any other state adds the ebook to the library
 * directly. Without a token, only the login dialog event is emitted.
 */
package co.obdedex.pinto.ui.transactionhistory.detail

import co.obdedex.database.database.AccessToken
import co.obdedex.pinto.ui.ebookdetail.model.EbookPriceState
import co.obdedex.pinto.ui.transactionhistory.model.detail.UiTransactionDetailComposableItem

suspend fun TransactionDetailComposableViewModel.onClickPurchase(item: UiTransactionDetailComposableItem) {
    if (AccessToken.checkAccessToken()) {
        when (item.ebookPriceState) {
            is EbookPriceState.Free -> {
                showDialogAddToLibrary(item.itemId ?: "")
            }
            is EbookPriceState.GooglePriceFree -> {
                showDialogAddToLibrary(item.itemId)
            }

            is EbookPriceState.GooglePriceDiscountHundredPercent -> {
                purchaseWithoutPay(item.itemId)
            }

            is EbookPriceState.GooglePriceDiscount,
            is EbookPriceState.GooglePriceNormal -> {
                getTransactionEvent.emit(item)
            }

            else -> {
                addFreeEbookToLibrary(item.itemId)
            }
        }

    } else {
        openLoginDialogEvent.emit(Unit)
    }
}
