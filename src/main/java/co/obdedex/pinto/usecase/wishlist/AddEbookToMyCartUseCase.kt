/*
 * Adds the ebook whose id is the parameter to the cart, handing it to the wish list repository and
 * returning nothing.
 */
package co.obdedex.pinto.usecase.wishlist

import co.obdedex.core.base.UseCase
import co.obdedex.repository.repo.WishListRepository

class AddEbookToMyCartUseCase(
    private val wishListRepository: WishListRepository
) : UseCase<String, Unit>() {
    @Throws(Exception::class)
    override suspend fun execute(parameters: String) {
        wishListRepository.addEbookToMyCart(parameters)
    }
}
