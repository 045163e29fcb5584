/*
 * Asks getBookPurchaseTransactionUseCase for a purchase transaction string from the given params
 * and returns it through successOrThrow.
 */
package co.obdedex.pinto.ui.purchase

import co.obdedex.core.base.successOrThrow
import co.obdedex.pinto.usecase.purchase.GetBookPurchaseTransactionUseCase

suspend fun PurchaseViewModel.purchaseBookTransaction(
    params: GetBookPurchaseTransactionUseCase.Params,
): String {
    return getBookPurchaseTransactionUseCase(params).successOrThrow()
}
