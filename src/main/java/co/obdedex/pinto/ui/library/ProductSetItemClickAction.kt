/*
 * Passes a product-set id and a boolean flag straight to the view model's product-set click
 * handler.
 */
package co.obdedex.pinto.ui.library

class ProductSetItemClickAction(
    private val fragment: LibraryMainComposableFragment,
) : (String, Boolean) -> Unit {
    override fun invoke(productSetId: String, flag: Boolean) {
        fragment.viewModel.onclickProductSetItem(productSetId, flag)
    }
}
