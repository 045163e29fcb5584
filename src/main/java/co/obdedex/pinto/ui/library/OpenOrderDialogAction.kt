package co.obdedex.pinto.ui.library

/**
 * Callback that passes an order-dialog request on to the fragment.
 */
class OpenOrderDialogAction(
    private val fragment: LibraryMainComposableFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.openOrderDialog()
    }
}
