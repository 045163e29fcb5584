/*
 * Cancels a purchase transaction through cancelPurchaseTransactionUseCase on the caller's own
 * dispatcher, discarding the value unwrapped by successOrThrow.
 */
package co.obdedex.pinto.ui.purchase

import co.obdedex.core.base.successOrThrow
import co.obdedex.pinto.usecase.purchase.CancelPurchaseTransactionUseCase

internal suspend fun PurchaseViewModel.cancelTransaction(params: CancelPurchaseTransactionUseCase.Params) {
    cancelPurchaseTransactionUseCase
        .invoke(params)
        .successOrThrow()
}
