/*
 * Asks the purchase history repository to refund a Google purchase identified by its signature and
 * signed data. It returns those same inputs together with the refunded amount.
 */
package co.obdedex.pinto.usecase.purchase

import co.obdedex.core.base.UseCase
import co.obdedex.repository.repo.purchase.PurchaseHistoryRepository

class RefundMyGooglePurchaseTransactionByReceiptUseCase(
    private val purchaseHistoryRepository: PurchaseHistoryRepository,
) : UseCase<RefundMyGooglePurchaseTransactionByReceiptUseCase.Params, RefundReceiptResponse>() {
    override suspend fun execute(parameters: Params): RefundReceiptResponse {
        val data = purchaseHistoryRepository.refundPurchaseTransactionsByReceiptId(
            parameters.signature,
            parameters.signedData,
        )
        // The amount falls back to 0.0 when the data, the refund result or its amount is null, so
        // a missing result reads as a zero refund.
        return RefundReceiptResponse(
            parameters.signature,
            parameters.signedData,
            data?.refundMyGooglePurchaseTransactionByReceipt?.amount ?: 0.0
        )
    }

    data class Params(
        val signature: String,
        val signedData: String,
    )
}
