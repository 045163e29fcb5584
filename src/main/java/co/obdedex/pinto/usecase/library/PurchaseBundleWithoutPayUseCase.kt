/*
 * Claims an ebook bundle through a purchase-without-payment mutation on the Google platform. It
 * then records the bundle id as purchased and logs an analytics purchase event built from the
 * mutation's response. The raw response data is returned to the caller.
 */
package co.obdedex.pinto.usecase.library

import co.obdedex.core.base.UseCase
import co.obdedex.core.ga.GAEventManager
import co.obdedex.network.api.PurchaseProductWithoutPaymentMutation
import co.obdedex.network.api.type.ClientPlatform
import co.obdedex.network.api.type.ProductType
import co.obdedex.network.api.type.PurchaseProductWithoutPaymentInput
import co.obdedex.repository.repo.purchase.PurchaseRepository
import co.obdedex.repository.repo.purchase.PurchasedSuccessRepository

class PurchaseBundleWithoutPayUseCase(
    private val purchaseRepository: PurchaseRepository,
    private val purchasedSuccessRepository: PurchasedSuccessRepository
): UseCase<String, PurchaseProductWithoutPaymentMutation.Data?>() {

    /**
     * parameters is the bundle's product id and is used both as the mutation input and as the
     * purchased-success key.
     */
    override suspend fun execute(parameters: String): PurchaseProductWithoutPaymentMutation.Data? {
        val input = PurchaseProductWithoutPaymentInput(
            platform = ClientPlatform.Google,
            productId = parameters,
            productType = ProductType.EbookBundle
        )

        val data = purchaseRepository.purchaseProductWithoutPay(input)
        // This runs once the mutation call returns, whether or not data is null.
        purchasedSuccessRepository.setEbookOrBundleIdPurchasedSuccess(parameters)

        val payment = data?.purchaseProductWithoutPayment
        // Missing response fields fall back to "" or 0.0. The THB price tier is passed twice, and
        // categories are joined with the default ", " separator.
        GAEventManager.logPurchasedEvent(
            GAEventManager.GAPurchaseModel(
                listOf(
                    GAEventManager.GAPurchaseModel.PurchaseItemModel(
                        payment?.ebookBundle?._id ?: "",
                        payment?.ebookBundle?.title ?: "",
                        payment?.ebookBundle?.user?.username ?: "",
                        payment?.ebookBundle?.categories?.joinToString() { it.name } ?: "",
                        GAEventManager.ProductType.BUNDLE.type,
                        payment?.ebookBundle?.googleOriginalPriceTier?.thb ?: 0.0,
                        payment?.ebookBundle?.googleOriginalPriceTier?.thb ?: 0.0,
                        payment?._id ?: ""
                    )
                ),
                "THB",
                0.0
            )
        )

        // The response is returned unchanged and may be null.
        return data
    }
}
