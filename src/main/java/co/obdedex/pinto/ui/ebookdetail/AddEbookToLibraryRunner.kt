/*
 * Adds the view model's current ebook to the library through its use case, unwrapping the result
 * with successOrThrow.
 */
package co.obdedex.pinto.ui.ebookdetail

import co.obdedex.core.base.successOrThrow

internal class AddEbookToLibraryRunner(
    private val viewModel: EbookDetailComposableViewModel
) {
    suspend operator fun invoke(): String? {
        return viewModel.addEbookToLibraryUseCase(viewModel.ebookId).successOrThrow()
    }
}
