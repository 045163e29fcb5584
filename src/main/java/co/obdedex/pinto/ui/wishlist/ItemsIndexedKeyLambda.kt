/*
 * Turns an index-and-item key function into an index-only one by looking up the item in the
 * captured list.
 */
package co.obdedex.pinto.ui.wishlist

import co.obdedex.pinto.ui.wishlist.model.UiMyWishlistItem

class ItemsIndexedKeyLambda(
    private val key: (Int, UiMyWishlistItem) -> Any,
    private val items: List<UiMyWishlistItem>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key.invoke(index, items[index])
    }
}
