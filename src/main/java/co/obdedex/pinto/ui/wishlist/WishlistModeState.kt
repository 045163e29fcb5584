/*
 * A sealed pair of singleton states, Normal and MultiSelect, for the wishlist's mode.
 */
package co.obdedex.pinto.ui.wishlist

sealed class WishlistModeState {
    object Normal : WishlistModeState()
    object MultiSelect : WishlistModeState()
}
