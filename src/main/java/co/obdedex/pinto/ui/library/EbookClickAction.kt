/*
 * Passes a clicked ebook to the view model's item-click handler, always with true as the second
 * argument.
 */
package co.obdedex.pinto.ui.library

import co.obdedex.network.model.ebook.EbookModel

class EbookClickAction(
    private val fragment: LibraryMainComposableFragment,
) : (EbookModel) -> Unit {
    override fun invoke(it: EbookModel) {
        fragment.viewModel.onClickEbookItem(
            it,
            true,
        )
    }
}
