/*
 * Two callbacks that open the ebook option dialog for a library item and its list position, one on
 * the main library fragment and one on the product-set fragment.
 */
package co.obdedex.pinto.ui.library

import co.obdedex.pinto.ui.library.model.UiLibraryItemModel

class EbookOptionAction(
    private val fragment: LibraryMainComposableFragment,
) : (UiLibraryItemModel, Int) -> Unit {
    override fun invoke(uiLibraryItemModel: UiLibraryItemModel, position: Int) {
        fragment.openDialogEbookOption(
            uiLibraryItemModel,
            position,
        )
    }
}

class ProductSetEbookOptionAction(private val fragment: LibraryProductSetComposableFragment) : (UiLibraryItemModel, Int) -> Unit {

    /**
     * The index is passed through unchanged.
     */
    override fun invoke(uiLibraryItemModel: UiLibraryItemModel, index: Int) {
        fragment.openDialogEbookOption(uiLibraryItemModel, index)
    }
}
