/*
 * Sends the caller's params to the view model's subscription transactions use case and unwraps the
 * reply, so a failed request reaches the caller as a thrown error.
 */
package co.obdedex.pinto.ui.transactionhistory

import co.obdedex.core.base.successOrThrow
import co.obdedex.network.model.purchase.MySubscriptionTransactions
import co.obdedex.pinto.usecase.purchase.GetMySubscriptionTransactionsUseCase

private suspend fun fetchMoreSubscriptionTransaction(
    model: TransactionHistoryComposableViewModel,
    params: GetMySubscriptionTransactionsUseCase.Params,
): MySubscriptionTransactions {
    val mySubscriptionTransactionsResult = model.getMySubscriptionTransactionsUseCase(params)
    // successOrThrow throws on failure instead of returning a value, so the caller needs its own
    // error handling.
    return mySubscriptionTransactionsResult.successOrThrow()
}
