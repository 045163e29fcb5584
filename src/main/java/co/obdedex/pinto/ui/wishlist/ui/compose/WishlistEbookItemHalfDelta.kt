/*
 * Halves its input: for example, a delta of 40f becomes 20f.
 */
package co.obdedex.pinto.ui.wishlist.ui.compose

internal val HalfDelta: (Float) -> Float = { it * 0.5f }
