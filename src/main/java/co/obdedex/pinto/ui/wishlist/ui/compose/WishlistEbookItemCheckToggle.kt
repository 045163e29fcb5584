/*
 * Adapts a check callback into a Boolean listener for one item's ebook id.
 */
package co.obdedex.pinto.ui.wishlist.ui.compose

import co.obdedex.pinto.ui.wishlist.model.UiMyWishlistItem

private class WishlistEbookItemCheckToggle(
    private val onClickCheckSingleItem: (String) -> Unit,
    private val item: UiMyWishlistItem,
) : (Boolean) -> Unit by {
    /**
     * The checked value is ignored, so true and false report the same id.
     */
    onClickCheckSingleItem(item.ebookId)
}
