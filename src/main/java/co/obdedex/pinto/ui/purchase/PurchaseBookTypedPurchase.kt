/*
 * Submits a purchase to purchaseProductUseCase, placing the product id in the Params slot chosen
 * by product type, and returns the response through successOrThrow.
 */
package co.obdedex.pinto.ui.purchase

import co.obdedex.core.base.successOrThrow
import co.obdedex.pinto.usecase.purchase.PurchaseProductUseCase

suspend fun PurchaseViewModel.purchaseBookTypedPurchase(
    type: ProductType,
    productId: String,
    purchaseTransactionId: String,
    signedData: String,
    signature: String,
): PurchaseProductUseCase.response {
    return purchaseProductUseCase(
        if (type == ProductType.Ebook) {
            PurchaseProductUseCase.Params(
                productId,
                null,
                purchaseTransactionId,
                signedData,
                signature,
            )
        } else {
            // Every type other than Ebook puts null first and the id second.
            PurchaseProductUseCase.Params(
                null,
                productId,
                purchaseTransactionId,
                signedData,
                signature,
            )
        }
    ).successOrThrow()
}
