/*
 * Fetches the user's wishlists as an EbookConnection by passing the given Param to the view
 * model's use case and returning the value unwrapped by successOrThrow.
 */
package co.obdedex.pinto.ui.wishlist

import co.obdedex.core.base.successOrThrow
import co.obdedex.network.model.ebook.EbookConnection
import co.obdedex.pinto.usecase.wishlist.GetMyWishlistsUseCase

internal class GetMyWishListsResultCoroutine(
    private val model: WishlistComposeViewModel,
    private val param: GetMyWishlistsUseCase.Param,
) {

    suspend operator fun invoke(): EbookConnection {
        val result = model.getMyWishlistsUseCase(param)
        return result.successOrThrow()
    }

}
