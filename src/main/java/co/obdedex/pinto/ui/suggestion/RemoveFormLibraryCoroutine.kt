/*
 * Unwraps the String result of the view model's remove-from-library use case for one ebook.
 */
package co.obdedex.pinto.ui.suggestion

import co.obdedex.core.base.successOrThrow

internal class RemoveFormLibraryCoroutine(
    private val viewModel: AddToWishListDialogViewModel,
    private val ebookIdArgument: String?
) {

    suspend operator fun invoke(): String {
        // The id falls back from the argument to viewModel.ebookId, then to an empty string.
        return viewModel.removeEbookFormLibraryUseCase(
            ebookIdArgument ?: (viewModel.ebookId ?: "")
        )
            .successOrThrow()
    }
}
