/*
 * Fetches a purchase subscription by title id, THB price and package id, and returns the app
 * purchase id it holds.
 */
package co.obdedex.pinto.usecase.purchase.subscription

import co.obdedex.core.base.UseCase
import co.obdedex.repository.repo.purchase.PurchaseHistoryRepository

class GetPurchaseSubscriptionUseCase(private val purchaseHistoryRepository: PurchaseHistoryRepository) : UseCase<GetPurchaseSubscriptionUseCase.Params, String>() {
    override suspend fun execute(parameters: Params): String {
        val result = purchaseHistoryRepository.getPurchaseSubscription(parameters.subscriptionTitleId, parameters.priceThb, parameters.subscriptionTitlePackageId)
        // Any null link in this chain (no result, no title, no id) yields an empty string instead
        // of throwing.
        return result?.purchaseSubscriptionTitleByApp?._id ?: ""
    }
    data class Params(
        val subscriptionTitleId: String,
        val priceThb: Double,
        val subscriptionTitlePackageId: String
    )
}
