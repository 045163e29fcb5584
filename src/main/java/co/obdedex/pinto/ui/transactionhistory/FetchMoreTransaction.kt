/*
 * Sends the caller's params to the view model's purchase transactions use case and returns the
 * unwrapped transactions, throwing on failure.
 */
package co.obdedex.pinto.ui.transactionhistory

import co.obdedex.core.base.successOrThrow
import co.obdedex.network.model.purchase.MyPurchaseTransactions
import co.obdedex.pinto.usecase.purchase.GetMyPurchaseTransactionsUseCase

private suspend fun fetchMoreTransaction(
    model: TransactionHistoryComposableViewModel,
    params: GetMyPurchaseTransactionsUseCase.Params,
): MyPurchaseTransactions {
    val moreTransactionHistoryResult = model.getMyPurchaseTransactionsUseCase(params)
    // A failed result throws here, so the caller needs to catch it or the error propagates.
    return moreTransactionHistoryResult.successOrThrow()
}
