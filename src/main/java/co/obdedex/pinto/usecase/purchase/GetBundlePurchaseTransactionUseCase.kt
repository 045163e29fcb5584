/*
 * Requests a purchase transaction for a bundle at the given product id, original price and price.
 * It returns the id of its purchaseProductByApp. The result is an empty string whenever the
 * response, that object or its id is null, so an empty value means no transaction id came back.
 */
package co.obdedex.pinto.usecase.purchase

import co.obdedex.core.base.UseCase
import co.obdedex.repository.repo.purchase.PurchaseHistoryRepository

class GetBundlePurchaseTransactionUseCase(private val purchaseHistoryRepository: PurchaseHistoryRepository) : UseCase<GetBundlePurchaseTransactionUseCase.Params, String>() {

    override suspend fun execute(parameters: Params): String {
        with(parameters) {
            return purchaseHistoryRepository.getBundlePurchaseTransaction(bundleId, originalPriceThb, priceProductId, priceThb)?.purchaseProductByApp?._id.orEmpty()
        }
    }

    data class Params(val bundleId: String, val originalPriceThb: Double, val priceProductId: String, val priceThb: Double)
}
