/*
 * Checks the refundable Google purchase transactions for a receipt and returns the
 * ResumeTransactionModel unwrapped by successOrThrow. It has no dispatcher switch, so it runs on
 * the caller's context.
 */
package co.obdedex.pinto.ui.purchase

import co.obdedex.core.base.successOrThrow
import co.obdedex.pinto.ui.explore.model.ResumeTransactionModel
import co.obdedex.pinto.usecase.purchase.CheckRefundableMyGooglePurchaseTransactionsByReceiptUseCase

internal suspend fun PurchaseViewModel.fetchResumeTransaction(params: CheckRefundableMyGooglePurchaseTransactionsByReceiptUseCase.Params): ResumeTransactionModel {
    return checkRefundableMyGooglePurchaseTransactionsByReceiptUseCase
        .invoke(params)
        .successOrThrow()
}
