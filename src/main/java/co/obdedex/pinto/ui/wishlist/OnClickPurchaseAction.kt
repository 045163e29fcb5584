/*
 * Passes a chosen wishlist item to the view model's purchase handler as a plain function value.
 */
package co.obdedex.pinto.ui.wishlist

import co.obdedex.pinto.ui.wishlist.model.UiMyWishlistItem

class OnClickPurchaseAction(private val viewModel: WishlistComposeViewModel) :
    (UiMyWishlistItem) -> Unit {
    override fun invoke(item: UiMyWishlistItem) {
        viewModel.onClickPurchase(item)
    }
}
