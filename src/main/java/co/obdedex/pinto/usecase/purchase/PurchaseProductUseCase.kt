/*
 * Verifies a product purchase through the purchase history repository using the transaction id,
 * signed data and signature, then marks the bought ebook or bundle as purchased and returns the
 * verification result. The marking step runs only after the purchase call returns, so an exception
 * from that call skips it.
 */
package co.obdedex.pinto.usecase.purchase

import co.obdedex.core.base.UseCase
import co.obdedex.core.extension.toClass
import co.obdedex.core.extension.toJson
import co.obdedex.repository.repo.purchase.PurchaseHistoryRepository
import co.obdedex.repository.repo.purchase.PurchasedSuccessRepository

class PurchaseProductUseCase(
    private val purchaseHistoryRepository: PurchaseHistoryRepository,
    private val purchasedSuccessRepository: PurchasedSuccessRepository,
) : UseCase<PurchaseProductUseCase.Params, PurchaseProductUseCase.response>() {
    override suspend fun execute(parameters: Params): response {
        val data = purchaseHistoryRepository.purchaseProduct(
            parameters.purchaseTransactionId,
            signedData = parameters.signedData,
            signature = parameters.signature,
        )
        // The ebook id wins when both ids are set, and nothing is marked when both are null;
        // marking still happens when the call returned null data.
        if (parameters.ebookId != null) {
            purchasedSuccessRepository.setEbookOrBundleIdPurchasedSuccess(parameters.ebookId)
        } else if (parameters.bundleId != null) {
            purchasedSuccessRepository.setEbookOrBundleIdPurchasedSuccess(parameters.bundleId)
        }
        // The verification payload is converted to response by way of JSON rather than by copying
        // fields.
        return data?.verifyGooglePayment.toJson().toClass(response::class.java)
    }

    data class Params(
        val ebookId: String?,
        val bundleId: String?,
        val purchaseTransactionId: String,
        val signedData: String,
        val signature: String,
    )

    data class response(
        val _id: String,
        val amount: Double
    )
}
