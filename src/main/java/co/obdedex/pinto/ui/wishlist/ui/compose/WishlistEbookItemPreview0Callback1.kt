/*
 * Takes a String and does nothing with it; this is a no-op callback.
 */
package co.obdedex.pinto.ui.wishlist.ui.compose

internal val Preview0Callback: (String) -> Unit = {}
