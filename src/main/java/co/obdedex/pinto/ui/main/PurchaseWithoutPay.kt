/*
 * Runs the purchase-without-payment use case for one book id and returns its mutation data through
 * successOrThrow.
 */
package co.obdedex.pinto.ui.main

import co.obdedex.core.base.successOrThrow
import co.obdedex.network.api.PurchaseProductWithoutPaymentMutation

internal suspend fun MainViewModel.purchaseWithoutPay(bookId: String): PurchaseProductWithoutPaymentMutation.Data {
    return successOrThrow(purchaseWithoutPayUseCase(bookId))
}
