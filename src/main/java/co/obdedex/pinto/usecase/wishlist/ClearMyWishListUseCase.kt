/*
 * Clears wish list entries for the given list of strings and reports whether the response marked
 * the clear as successful.
 */
package co.obdedex.pinto.usecase.wishlist

import co.obdedex.core.base.UseCase
import co.obdedex.repository.repo.WishListRepository

class ClearMyWishListUseCase(
    private val wishListRepository: WishListRepository
) : UseCase<List<String>, Boolean>() {
    @Throws(Exception::class)
    override suspend fun execute(parameters: List<String>): Boolean {
        val data = wishListRepository.clearMyWishlist(parameters)
        // A null response, a null field or a false flag all yield false.
        return data?.clearMyWishlist?.success == true
    }
}
