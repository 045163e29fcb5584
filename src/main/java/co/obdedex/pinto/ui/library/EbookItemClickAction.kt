/*
 * Routes a clicked ebook to the view model, passing along the fragment's isExample flag.
 */
package co.obdedex.pinto.ui.library

import co.obdedex.network.model.ebook.EbookModel

class EbookItemClickAction(private val fragment: LibraryProductSetComposableFragment) : (EbookModel) -> Unit {

    override fun invoke(ebookModel: EbookModel) {
        fragment.viewModel.onClickEbookItem(ebookModel, fragment.isExample)
    }
}
