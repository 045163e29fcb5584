/*
 * Gives a content-type callback for list indices that returns null for each wishlist item.
 */
package co.obdedex.pinto.ui.wishlist

import co.obdedex.pinto.ui.wishlist.model.UiMyWishlistItem

class ItemsIndexedContentTypeLambda(
    private val items: List<UiMyWishlistItem>
) : (Int) -> Nothing? {
    override fun invoke(index: Int): Nothing? {
        items[index]
        return null
    }
}
