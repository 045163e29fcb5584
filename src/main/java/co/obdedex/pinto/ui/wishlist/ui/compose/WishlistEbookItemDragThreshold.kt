/*
 * Returns a fixed drag threshold of 150f every time it is called.
 */
package co.obdedex.pinto.ui.wishlist.ui.compose

internal val DragThreshold: () -> Float = { 150f }
