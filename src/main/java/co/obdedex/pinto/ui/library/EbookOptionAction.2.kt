package co.obdedex.pinto.ui.library

import co.obdedex.pinto.ui.library.model.UiLibraryItemModel

class EbookOptionAction(private val fragment: LibraryProductSetComposableFragment) : (UiLibraryItemModel, Int) -> Unit {

    /**
     * Passes the item's list index so the option dialog can act on that grid position.
     */
    override fun invoke(uiLibraryItemModel: UiLibraryItemModel, index: Int) {
        fragment.openDialogEbookOption(uiLibraryItemModel, index)
    }
}
