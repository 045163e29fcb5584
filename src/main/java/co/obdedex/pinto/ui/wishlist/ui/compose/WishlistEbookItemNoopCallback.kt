package co.obdedex.pinto.ui.wishlist.ui.compose

/**
 * Callback that takes an ebook id and does nothing with it.
 */
private object WishlistEbookItemNoopCallback : (String) -> Unit by {}
