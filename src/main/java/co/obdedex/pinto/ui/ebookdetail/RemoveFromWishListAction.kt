/*
 * Removes the view model's current ebook from the user's wishlist.
 */
package co.obdedex.pinto.ui.ebookdetail

import co.obdedex.core.base.successOrThrow

class RemoveFromWishListAction(private val model: EbookDetailComposableViewModel) {
    suspend operator fun invoke() = model.removeEbookFromMyWishlistUseCase(model.ebookId).successOrThrow()
}
