/*
 * Buys an ebook without payment through the view model's use case and returns the mutation's Data
 * from the unwrapped result.
 */
package co.obdedex.pinto.ui.wishlist

import co.obdedex.core.base.successOrThrow
import co.obdedex.network.api.PurchaseProductWithoutPaymentMutation

internal class PurchaseWithoutPayCoroutine(
    private val model: WishlistComposeViewModel,
    private val bookId: String
) {

    suspend operator fun invoke(): PurchaseProductWithoutPaymentMutation.Data {
        val result = model.purchaseWithoutPayUseCase(bookId)
        return result.successOrThrow()
    }

}
