/*
 * Fetches one page of the user's wishlist for a cursor and limit, then reshapes the repository
 * result into an EbookConnection.
 */
package co.obdedex.pinto.usecase.wishlist

import co.obdedex.core.base.UseCase
import co.obdedex.core.extension.toClass
import co.obdedex.core.extension.toJson
import co.obdedex.network.model.ebook.EbookConnection
import co.obdedex.repository.repo.WishListRepository

class GetMyWishlistsUseCase(private val wishListRepository: WishListRepository):
        UseCase<GetMyWishlistsUseCase.Param, EbookConnection>() {

    override suspend fun execute(parameters: Param): EbookConnection {
        val data = wishListRepository.getMyWishlists(parameters.afterCursor, parameters.limit)

        // The JSON round trip converts the repository's myWishlists object into the network model,
        // and a null repository result leaves a null value for toJson to handle.
        return data?.myWishlists.toJson().toClass(EbookConnection::class.java)
    }

    data class Param(val afterCursor: String, val limit: Int)
}
