/*
 * Sealed outcomes of a wishlist load, so an exhaustive when must handle loading, data, empty,
 * error and signed-out.
 */
package co.obdedex.pinto.ui.wishlist.model

sealed class WishlistResult {

    object Loading : WishlistResult()

    data class Success(val data: List<UiMyWishlistItem>) : WishlistResult()

    object EmptyState : WishlistResult()

    data class Error(val message: String) : WishlistResult()

    object NonLogin : WishlistResult()
}
