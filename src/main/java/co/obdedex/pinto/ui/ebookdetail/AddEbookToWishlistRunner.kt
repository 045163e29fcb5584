/*
 * Adds the view model's current ebook to the wishlist through its use case and returns the
 * unwrapped EbookConnection, which may be null.
 */
package co.obdedex.pinto.ui.ebookdetail

import co.obdedex.core.base.successOrThrow
import co.obdedex.network.model.ebook.EbookConnection

internal class AddEbookToWishlistRunner(
    private val viewModel: EbookDetailComposableViewModel
) {
    suspend operator fun invoke(): EbookConnection? {
        return viewModel.addEbookToMyWishlistUseCase(viewModel.ebookId).successOrThrow()
    }
}
