/*
 * Runs the view model's bundle no-payment purchase use case and unwraps its result with
 * successOrThrow.
 */
package co.obdedex.pinto.ui.transactionhistory.detail

import co.obdedex.core.base.successOrThrow
import co.obdedex.network.api.PurchaseProductWithoutPaymentMutation

/**
 * Unlike the ebook variant, the declared result type is nullable.
 */
private suspend fun purchaseBundleWithoutPay(
    model: TransactionDetailComposableViewModel,
    bundleId: String
): PurchaseProductWithoutPaymentMutation.Data? =
    model.purchaseBundleWithoutPayUseCase.invoke(bundleId).successOrThrow()
