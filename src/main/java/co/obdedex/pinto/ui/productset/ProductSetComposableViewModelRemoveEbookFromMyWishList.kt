/*
 * Removes an ebook from the wishlist by id and returns the resulting EbookConnection, which may be
 * null.
 */
package co.obdedex.pinto.ui.productset

import co.obdedex.core.base.successOrThrow
import co.obdedex.network.model.ebook.EbookConnection

suspend fun ProductSetComposableViewModel.handleRemoveEbookFromMyWishList(ebookId: String): EbookConnection? {
    return removeEbookFromMyWishlistUseCase(ebookId).successOrThrow()
}
