/*
 * Verifies a Google subscription payment from its payment id, signed data and signature, then
 * builds a response from the verified payment. The ebook id is marked as purchased only when
 * verification returns a payment. The response is made by serializing the payment to JSON and
 * parsing it back.
 */
package co.obdedex.pinto.usecase.purchase.subscription

import co.obdedex.core.base.UseCase
import co.obdedex.core.extension.toClass
import co.obdedex.core.extension.toJson
import co.obdedex.repository.repo.purchase.PurchaseHistoryRepository
import co.obdedex.repository.repo.purchase.PurchasedSuccessRepository

class SubscriptionProductUseCase(
    private val purchaseHistoryRepository: PurchaseHistoryRepository,
    private val purchasedSuccessRepository: PurchasedSuccessRepository
) : UseCase<SubscriptionProductUseCase.Params, SubscriptionProductUseCase.response>() {
    override suspend fun execute(parameters: Params): response {
        val result = purchaseHistoryRepository.verifyGoogleSubscriptionTitlePayment(
            parameters.paymentId,
            parameters.signedData,
            parameters.signature
        )
        val verifiedPayment = result?.verifyGoogleSubscriptionTitlePayment
        // A null verification skips the purchased mark, so the ebook id is recorded only after a
        // payment is verified.
        if (verifiedPayment != null) {
            purchasedSuccessRepository.setEbookOrBundleIdPurchasedSuccess(parameters.ebookId)
        }
        // The JSON round trip matches response fields to the verified payment by name.
        return verifiedPayment.toJson().toClass(response::class.java)
    }

    data class Params(
        val ebookId: String,
        val paymentId: String,
        val signedData: String,
        val signature: String
    )

    data class response(
        val _id: String,
        val amount: Double
    )
}
