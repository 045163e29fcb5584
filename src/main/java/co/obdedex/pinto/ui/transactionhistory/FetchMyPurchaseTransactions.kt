/*
 * Runs the view model's purchase transactions use case with the given params and returns the
 * unwrapped result, so a failure propagates as an exception.
 */
package co.obdedex.pinto.ui.transactionhistory

import co.obdedex.core.base.successOrThrow
import co.obdedex.network.model.purchase.MyPurchaseTransactions
import co.obdedex.pinto.usecase.purchase.GetMyPurchaseTransactionsUseCase

private suspend fun fetchMyPurchaseTransactions(
    model: TransactionHistoryComposableViewModel,
    params: GetMyPurchaseTransactionsUseCase.Params,
): MyPurchaseTransactions {
    val myPurchaseTransactionsResult = model.getMyPurchaseTransactionsUseCase(params)
    // A failure throws rather than returning null, which the caller must handle.
    return myPurchaseTransactionsResult.successOrThrow()
}
