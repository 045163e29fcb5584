/*
 * Runs the view model's ebook lookup use case in the caller's context, then switches to the UI
 * dispatcher from corutineProvider to pass the result to EBookFormDbResultCollector.
 */
package co.obdedex.pinto.ui.library

import co.obdedex.network.model.ebook.EbookModel
import kotlinx.coroutines.withContext

internal class EBookFormDbLoader(
    private val viewModel: LibraryComposableViewModel,
    private val eBookModel: EbookModel,
) {
    suspend operator fun invoke() {
        val result = viewModel.getEBookFormDBUseCase.execute(eBookModel)
        withContext(viewModel.corutineProvider.ui()) {
            EBookFormDbResultCollector(result, viewModel, eBookModel).invoke()
        }
    }
}
