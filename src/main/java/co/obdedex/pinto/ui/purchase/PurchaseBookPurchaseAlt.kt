/*
 * Same purchase call as purchaseBookPurchase, sent to purchaseProductUseCase and returned through
 * successOrThrow.
 */
package co.obdedex.pinto.ui.purchase

import co.obdedex.core.base.successOrThrow
import co.obdedex.pinto.usecase.purchase.PurchaseProductUseCase

suspend fun PurchaseViewModel.purchaseBookPurchaseAlt(
    productId: String,
    resultTransaction: String,
    signedData: String,
    signature: String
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
