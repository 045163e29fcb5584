/*
 * Two-mode switch for the wishlist: normal browsing or selecting multiple items.
 */
package co.obdedex.pinto.ui.wishlist.model

sealed class WishlistState {
    object Normal : WishlistState()
    object MultiSelect : WishlistState()
}
