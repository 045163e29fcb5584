/*
 * Sends a store purchase to purchaseProductUseCase and returns its response through
 * successOrThrow.
 */
package co.obdedex.pinto.ui.purchase

import co.obdedex.core.base.successOrThrow
import co.obdedex.pinto.usecase.purchase.PurchaseProductUseCase

suspend fun PurchaseViewModel.purchaseBookPurchase(
    productId: String,
    resultTransaction: String,
    signedData: String,
    signature: String,
): PurchaseProductUseCase.response {
    return purchaseProductUseCase(
        PurchaseProductUseCase.Params(
            productId,
            null,
            resultTransaction,
            signedData,
            signature,
        )
    ).successOrThrow()
}
