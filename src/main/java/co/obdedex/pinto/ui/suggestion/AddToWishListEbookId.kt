/*
 * Adds to the wishlist the argument id, else the view model's ebookId, else an empty string, and
 * returns the EbookConnection that successOrThrow yields.
 */
package co.obdedex.pinto.ui.suggestion

import co.obdedex.core.base.successOrThrow
import co.obdedex.network.model.ebook.EbookConnection

internal suspend fun AddToWishListDialogViewModel.addToWishListEbookId(ebookIdArgument: String?): EbookConnection? =
    addEbookToMyWishlistUseCase(
        ebookIdArgument ?: ebookId ?: ""
    ).successOrThrow()
