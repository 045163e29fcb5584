/*
 * Maps a wishlist item to its ebook id as a CharSequence.
 */
package co.obdedex.pinto.ui.wishlist

import co.obdedex.pinto.ui.wishlist.model.UiMyWishlistItem

val TagAppsFlyerEbookIds: (UiMyWishlistItem) -> CharSequence = {
    it.ebookId
}
