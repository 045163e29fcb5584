/*
 * Suspending view-model extension that removes one ebook by id through the use case and unwraps
 * the result with successOrThrow.
 */
package co.obdedex.pinto.ui.wishlist

import co.obdedex.core.base.successOrThrow
import co.obdedex.network.model.ebook.EbookConnection

suspend fun WishlistComposeViewModel.removeEbookFromMyWishListSingleItem(ebookId: String): EbookConnection? {
    return removeEbookFromMyWishlistUseCase(ebookId).successOrThrow()
}
