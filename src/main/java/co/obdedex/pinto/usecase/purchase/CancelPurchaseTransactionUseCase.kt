/*
 * Cancels a purchase transaction by passing the id held in Params to
 * PurchaseHistoryRepository.cancelTransaction.
 */
package co.obdedex.pinto.usecase.purchase

import co.obdedex.core.base.UseCase
import co.obdedex.repository.repo.purchase.PurchaseHistoryRepository

class CancelPurchaseTransactionUseCase(private val purchaseHistoryRepository: PurchaseHistoryRepository) :
    UseCase<CancelPurchaseTransactionUseCase.Params, Unit>() {
    /**
     * Params wraps the single transaction id, and the use case returns Unit.
     */
    data class Params(
        val purchaseTransactionId: String
    )

    override suspend fun execute(parameters: Params) {
        purchaseHistoryRepository.cancelTransaction(purchaseTransactionId = parameters.purchaseTransactionId)
    }
}
