/*
 * Supplies a list key taken from each wishlist item's ebook id, ignoring its index.
 */
package co.obdedex.pinto.ui.wishlist

import co.obdedex.pinto.ui.wishlist.model.UiMyWishlistItem

object EbookIdKeyLambda : (Int, UiMyWishlistItem) -> String {
    override fun invoke(index: Int, item: UiMyWishlistItem): String {
        return item.ebookId
    }
}
