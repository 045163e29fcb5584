/*
 * Takes a UiMyWishlistItem and discards it, returning Unit without any effect.
 */
package co.obdedex.pinto.ui.wishlist.ui.compose

import co.obdedex.pinto.ui.wishlist.model.UiMyWishlistItem

internal val Preview0Callback5: (UiMyWishlistItem) -> Unit = {}
