/*
 * Calls the view model's remove-from-wishlist use case for one ebook and returns the nullable
 * EbookConnection that successOrThrow yields.
 */
package co.obdedex.pinto.ui.suggestion

import co.obdedex.core.base.successOrThrow
import co.obdedex.network.model.ebook.EbookConnection

internal class RemoveFromMyWishListCoroutine(
    private val viewModel: AddToWishListDialogViewModel,
    private val ebookIdArgument: String?
) {

    suspend operator fun invoke(): EbookConnection? {
        // The id falls back from the argument to viewModel.ebookId, then to an empty string.
        return viewModel.removeEbookFromMyWishlistUseCase(
            ebookIdArgument
                ?: viewModel.ebookId
                ?: ""
        )
            .successOrThrow()
    }
}
