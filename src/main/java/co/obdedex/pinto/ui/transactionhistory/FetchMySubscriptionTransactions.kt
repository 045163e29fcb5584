/*
 * Runs the view model's subscription transactions use case with the given params and returns the
 * unwrapped transactions, so a failed call propagates as an exception.
 */
package co.obdedex.pinto.ui.transactionhistory

import co.obdedex.core.base.successOrThrow
import co.obdedex.network.model.purchase.MySubscriptionTransactions
import co.obdedex.pinto.usecase.purchase.GetMySubscriptionTransactionsUseCase

private suspend fun fetchMySubscriptionTransactions(
    model: TransactionHistoryComposableViewModel,
    params: GetMySubscriptionTransactionsUseCase.Params,
): MySubscriptionTransactions {
    val mySubscriptionTransactionsResult = model.getMySubscriptionTransactionsUseCase(params)
    // A failed result throws here, so the caller must handle the exception.
    return mySubscriptionTransactionsResult.successOrThrow()
}
