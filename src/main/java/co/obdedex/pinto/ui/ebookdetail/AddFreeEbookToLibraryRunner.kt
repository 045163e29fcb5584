/*
 * Adds a free ebook to the library by the book id given at construction rather than the view
 * model's ebookId.
 */
package co.obdedex.pinto.ui.ebookdetail

import co.obdedex.core.base.successOrThrow

internal class AddFreeEbookToLibraryRunner(
    private val viewModel: EbookDetailComposableViewModel,
    private val bookId: String
) {
    suspend operator fun invoke(): Boolean? {
        return viewModel.addFreeEbookToLibraryUseCase(bookId).successOrThrow()
    }
}
