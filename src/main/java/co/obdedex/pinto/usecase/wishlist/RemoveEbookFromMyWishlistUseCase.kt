/*
 * Removes an ebook from the user's wishlist and converts whatever the repository returns into an
 * EbookConnection, or null when nothing comes back.
 */
package co.obdedex.pinto.usecase.wishlist

import co.obdedex.core.base.UseCase
import co.obdedex.core.extension.toClass
import co.obdedex.core.extension.toJson
import co.obdedex.network.model.ebook.EbookConnection
import co.obdedex.repository.repo.WishListRepository

class RemoveEbookFromMyWishlistUseCase(private val wishListRepository: WishListRepository):
        UseCase<String, EbookConnection?>() {

    override suspend fun execute(parameters: String): EbookConnection? {
        val data = wishListRepository.removeEbookFromMyWishlist(parameters)

        // A null result short-circuits both safe calls, so no parsing happens and the caller gets
        // null.
        return data?.toJson()?.toClass(EbookConnection::class.java)
    }
}
