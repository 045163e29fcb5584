/*
 * Removes several ebooks from the wishlist in one call through the view model's clear use case and
 * returns the unwrapped Boolean.
 */
package co.obdedex.pinto.ui.wishlist

import co.obdedex.core.base.successOrThrow

internal class RemoveEbookFromMyWishListMultipleItemCoroutine(
    private val model: WishlistComposeViewModel,
    private val ebookIds: List<String>
) {

    suspend operator fun invoke(): Boolean {
        val result = model.clearMyWishListUseCase(ebookIds)
        return result.successOrThrow()
    }

}
