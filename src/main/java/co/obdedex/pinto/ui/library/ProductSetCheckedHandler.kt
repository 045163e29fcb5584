/*
 * Forwards a product set's ID and its new checked state to the view model's product-set click
 * handler.
 */
package co.obdedex.pinto.ui.library

internal class ProductSetCheckedHandler(
    private val fragment: LibraryMainComposableFragment,
) : (String, Boolean) -> Unit {
    override fun invoke(productSetId: String, ischeck: Boolean) {
        fragment.viewModel.onclickProductSetItem(productSetId, ischeck)
    }
}
