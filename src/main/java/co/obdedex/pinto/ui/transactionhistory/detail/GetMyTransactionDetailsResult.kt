/*
 * Fetches purchase transaction details for the given params through the view model's use case. The
 * result is unwrapped with successOrThrow, so the caller receives the detail model directly.
 */
package co.obdedex.pinto.ui.transactionhistory.detail

import co.obdedex.core.base.successOrThrow
import co.obdedex.network.model.purchase.detail.MyPurchaseTransactionDetail
import co.obdedex.pinto.usecase.purchase.GetMyPurchaseTransactionDetailsUseCase

suspend fun TransactionDetailComposableViewModel.getMyTransactionDetailsResult(
    params: GetMyPurchaseTransactionDetailsUseCase.Params
): MyPurchaseTransactionDetail {
    return getMyPurchaseTransactionDetailsUseCase(params).successOrThrow()
}
