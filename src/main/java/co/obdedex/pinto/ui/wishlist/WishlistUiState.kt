/*
 * A sealed screen state: loading, not logged in, or Normal, which carries the wishlist items to
 * show.
 */
package co.obdedex.pinto.ui.wishlist

import co.obdedex.pinto.ui.wishlist.model.UiMyWishlistItem

sealed class WishlistUiState {
    object Loading : WishlistUiState()
    object NonLogin : WishlistUiState()
    data class Normal(val data: List<UiMyWishlistItem>) : WishlistUiState()
}
