/*
 * Two-value enum naming drag anchor positions, Center and End, with no behaviour of its own.
 */
package co.obdedex.pinto.ui.wishlist.ui.compose

enum class DragAnchor {
  Center,
  End
}
