/*
 * Buys a bundle by id without payment and returns the mutation data from successOrThrow, which may
 * be null.
 */
package co.obdedex.pinto.ui.productset

import co.obdedex.core.base.successOrThrow
import co.obdedex.network.api.PurchaseProductWithoutPaymentMutation

suspend fun ProductSetComposableViewModel.handlePurchaseBundleWithoutPay(bundleId: String): PurchaseProductWithoutPaymentMutation.Data? {
    return purchaseBundleWithoutPayUseCase(bundleId).successOrThrow()
}
