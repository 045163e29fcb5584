/*
 * Buys one book by id without payment. Unlike the bundle variant, it declares the returned
 * mutation data non-null.
 */
package co.obdedex.pinto.ui.productset

import co.obdedex.core.base.successOrThrow
import co.obdedex.network.api.PurchaseProductWithoutPaymentMutation

suspend fun ProductSetComposableViewModel.handlePurchaseWithoutPay(bookId: String): PurchaseProductWithoutPaymentMutation.Data {
    return purchaseWithoutPayUseCase(bookId).successOrThrow()
}
