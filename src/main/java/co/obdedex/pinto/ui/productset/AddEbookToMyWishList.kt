/*
 * Passes the ebook id to the wishlist use case, unwrapping its result via successOrThrow.
 */
package co.obdedex.pinto.ui.productset

import co.obdedex.core.base.successOrThrow
import co.obdedex.network.model.ebook.EbookConnection

internal suspend fun ProductSetComposableViewModel.ebookWishlistUpdate(
    ebookId: String
): EbookConnection? = addEbookToMyWishlistUseCase(ebookId).successOrThrow()
