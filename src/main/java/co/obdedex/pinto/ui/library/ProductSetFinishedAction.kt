/*
 * Forwards a product-set id and an ebook id, in that order, to the view model's finished check.
 */
package co.obdedex.pinto.ui.library

class ProductSetFinishedAction(
    private val fragment: LibraryMainComposableFragment,
) : (String, String) -> Unit {
    override fun invoke(productSetId: String, ebookId: String) {
        fragment.viewModel.checkFinishedFromProductSetId(
            productSetId,
            ebookId,
        )
    }
}
