/*
 * Turns each emitted Boolean into a drag notification for one wishlist item.
 */
package co.obdedex.pinto.ui.wishlist.ui.compose

import co.obdedex.pinto.ui.wishlist.model.UiMyWishlistItem

import kotlinx.coroutines.flow.FlowCollector

private class WishlistEbookItemDragCollector<T>(
    private val onDragged: (String) -> Unit,
    private val item: UiMyWishlistItem,
) : FlowCollector<Boolean> by FlowCollector({
    /**
     * The value is never checked here, so false fires the callback as well as true.
     */
    onDragged(item.ebookId)
})
