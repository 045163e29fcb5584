/*
 * Maps a wishlist item to its category name, or to an empty string when that name is null.
 */
package co.obdedex.pinto.ui.wishlist

import co.obdedex.pinto.ui.wishlist.model.UiMyWishlistItem

val TagAppsFlyerCategoriesName: (UiMyWishlistItem) -> CharSequence = {
    it.categoryName ?: ""
}
