/*
 * Requests a purchase transaction for a book at the given product id, original price and price. It
 * returns the id of that transaction's purchaseProductByApp. A null response or a missing id
 * becomes an empty string, so callers must test for empty rather than null.
 */
package co.obdedex.pinto.usecase.purchase

import co.obdedex.core.base.UseCase
import co.obdedex.repository.repo.purchase.PurchaseHistoryRepository

class GetBookPurchaseTransactionUseCase(private val purchaseHistoryRepository: PurchaseHistoryRepository) : UseCase<GetBookPurchaseTransactionUseCase.Params, String>() {

    override suspend fun execute(parameters: Params): String {
        with(parameters) {
            return purchaseHistoryRepository.getPurchaseTransaction(bookId, originalPriceThb, priceProductId, priceThb)?.purchaseProductByApp?._id.orEmpty()
        }
    }

    data class Params(val bookId: String, val originalPriceThb: Double, val priceProductId: String, val priceThb: Double)
}
