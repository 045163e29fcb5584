/*
 * Removes an ebook from the user's cart by handing the string parameter straight to the
 * repository, with no result returned.
 */
package co.obdedex.pinto.usecase.wishlist

import co.obdedex.core.base.UseCase
import co.obdedex.repository.repo.WishListRepository

class RemoveEbookFromMyCartUseCase(private val wishListRepository: WishListRepository):
        UseCase<String, Unit>() {

    override suspend fun execute(parameters: String) {
        wishListRepository.removeEbookFromMyCart(parameters)
    }
}
