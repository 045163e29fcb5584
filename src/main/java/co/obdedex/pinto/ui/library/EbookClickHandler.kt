/*
 * Forwards a tapped ebook to the view model's click handler, always passing false as the second
 * argument.
 */
package co.obdedex.pinto.ui.library

import co.obdedex.network.model.ebook.EbookModel

internal class EbookClickHandler(
    private val fragment: LibraryMainComposableFragment,
) : (EbookModel) -> Unit {
    override fun invoke(ebook: EbookModel) =
        fragment.viewModel.onClickEbookItem(ebook, false)
}
