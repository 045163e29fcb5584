/*
 * A singleton empty action for a footer callback that must do nothing.
 */
package co.obdedex.pinto.ui.wishlist

internal object FooterMultiSelectModeNoOp : () -> Unit {
    override fun invoke() {
    }
}
