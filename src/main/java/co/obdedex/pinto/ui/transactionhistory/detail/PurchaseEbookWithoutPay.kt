/*
 * Runs the view model's no-payment purchase use case for a book id and unwraps its result with
 * successOrThrow.
 */
package co.obdedex.pinto.ui.transactionhistory.detail

import co.obdedex.core.base.successOrThrow
import co.obdedex.network.api.PurchaseProductWithoutPaymentMutation

/**
 * The declared result is non-null Data, so callers get no null case.
 */
private suspend fun purchaseWithoutPay(
    model: TransactionDetailComposableViewModel,
    bookId: String
): PurchaseProductWithoutPaymentMutation.Data =
    model.purchaseWithoutPayUseCase.invoke(bookId).successOrThrow()
