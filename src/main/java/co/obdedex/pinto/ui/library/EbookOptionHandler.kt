/*
 * Passes an item and its list position straight to the fragment, which opens the ebook options
 * dialog.
 */
package co.obdedex.pinto.ui.library

import co.obdedex.pinto.ui.library.model.UiLibraryItemModel

internal class EbookOptionHandler(
    private val fragment: LibraryMainComposableFragment,
) : (UiLibraryItemModel, Int) -> Unit {
    override fun invoke(uiLibraryItemModel: UiLibraryItemModel, position: Int) =
        fragment.openDialogEbookOption(uiLibraryItemModel, position)
}
