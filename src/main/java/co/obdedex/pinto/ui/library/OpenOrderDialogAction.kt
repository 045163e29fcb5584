/*
 * Callbacks that open the order dialog: one calls openOrderDialog on the main library fragment,
 * the other calls openDialogOrder on the product-set fragment.
 */
package co.obdedex.pinto.ui.library

class OpenOrderDialogAction(
    private val fragment: LibraryMainComposableFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.openOrderDialog()
    }
}

class ProductSetOpenOrderDialogAction(private val fragment: LibraryProductSetComposableFragment) : () -> Unit {

    override fun invoke() {
        fragment.openDialogOrder()
    }
}
