/*
 * Asks the view model to check the finished state for an ebook within the given product set.
 */
package co.obdedex.pinto.ui.library

internal class ProductSetFinishedHandler(
    private val fragment: LibraryMainComposableFragment,
) : (String, String) -> Unit {
    override fun invoke(productSetId: String, ebookId: String) {
        fragment.viewModel.checkFinishedFromProductSetId(productSetId, ebookId)
    }
}
