/*
 * Routes a purchase tap on a wishlist item, first by AccessToken.checkAccessToken() and then by
 * the item's price state. A failed check emits a login dialog event. Free prices open the
 * add-to-library dialog, and a hundred percent discount buys without payment. Discounted or normal
 * prices emit a transaction event.
 */
package co.obdedex.pinto.ui.wishlist

import co.obdedex.database.database.AccessToken
import co.obdedex.pinto.ui.ebookdetail.model.EbookPriceState
import co.obdedex.pinto.ui.wishlist.model.UiMyWishlistItem

internal class OnClickPurchaseCoroutine(
    private val item: UiMyWishlistItem,
    private val model: WishlistComposeViewModel,
) {
    suspend operator fun invoke() {
        if (AccessToken.checkAccessToken()) {
            val priceState = item.ebookPriceState
            if (priceState is EbookPriceState.Free) {
                model.showDialogAddToLibrary(item.ebookId ?: "")
            } else if (priceState is EbookPriceState.GooglePriceFree) {
                model.showDialogAddToLibrary(item.ebookId)
            } else if (priceState is EbookPriceState.GooglePriceDiscountHundredPercent) {
                model.purchaseWithoutPay(item.ebookId)
            } else if (priceState is EbookPriceState.GooglePriceDiscount || priceState is EbookPriceState.GooglePriceNormal) {
                // Price states that match no branch do nothing.
                model.getTransactionEvent.emit(item)
            }
        } else {
            model.showLoginDialogEvent.emit(item)
        }
    }
}
