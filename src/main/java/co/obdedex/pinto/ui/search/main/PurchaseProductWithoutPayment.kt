/*
 * Buys a book through the purchase-without-payment use case, returning mutation data or throwing
 * on failure.
 */
package co.obdedex.pinto.ui.search.main

import co.obdedex.core.base.successOrThrow
import co.obdedex.network.api.PurchaseProductWithoutPaymentMutation

suspend fun SearchViewModel.purchaseProductWithoutPayment(bookId: String): PurchaseProductWithoutPaymentMutation.Data = purchaseWithoutPayUseCase(bookId)
    .successOrThrow()
