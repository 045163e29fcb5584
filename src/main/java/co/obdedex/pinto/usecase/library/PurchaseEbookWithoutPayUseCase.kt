/*
 * Records an ebook as acquired without payment. It sends a purchase-without-payment mutation for
 * the given product id and marks that id as purchased locally. It then logs an analytics purchase
 * event built from the mutation's response, and returns that response.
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

class PurchaseEbookWithoutPayUseCase(
    private val purchaseRepository: PurchaseRepository,
    private val purchasedSuccessRepository: PurchasedSuccessRepository
):UseCase<String,PurchaseProductWithoutPaymentMutation.Data>() {
    override suspend fun execute(parameters: String): PurchaseProductWithoutPaymentMutation.Data {

        // The parameter is the ebook's product id. The product type and platform are fixed, so
        // this path only covers ebooks on the Google platform.
        val input = PurchaseProductWithoutPaymentInput(productId =  parameters, productType = ProductType.Ebook, platform = ClientPlatform.Google)
        val purchaseProductWithoutPaymentMutation = purchaseRepository.purchaseProductWithoutPay(input)
        // Runs as soon as the mutation call returns, whatever the response holds.
        purchasedSuccessRepository.setEbookOrBundleIdPurchasedSuccess(parameters)

        val purchaseModel = purchaseProductWithoutPaymentMutation?.purchaseProductWithoutPayment

        // Missing fields fall back to an empty string or 0.0, so the event is still logged when
        // the response lacks ebook details.
        GAEventManager.logPurchasedEvent(GAEventManager.GAPurchaseModel(
            items = listOf(
                GAEventManager.GAPurchaseModel.PurchaseItemModel(
                    bookId = purchaseModel?.ebook?._id ?:"",
                    bookName = purchaseModel?.ebook?.title ?:"",
                    writerUserName = purchaseModel?.ebook?.user?.username  ?:"",
                    category = purchaseModel?.ebook?.category?.name  ?:"",
                    productType = GAEventManager.ProductType.EBOOK.type,
                    price = purchaseModel?.ebook?.googleOriginalPriceTier?.thb  ?:0.0,
                    discount = purchaseModel?.ebook?.googleOriginalPriceTier?.thb  ?:0.0,
                    transactionId = purchaseModel?._id ?:""
                )
            ),
            "THB",
            0.0
        ))

        return purchaseProductWithoutPaymentMutation!!
    }
}
