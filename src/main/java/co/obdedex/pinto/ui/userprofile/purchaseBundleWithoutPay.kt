/*
 * Buys a bundle by id without payment and returns the mutation data, which may be null, after
 * unwrapping the use case result with successOrThrow.
 */
package co.obdedex.pinto.ui.userprofile

import co.obdedex.core.base.successOrThrow
import co.obdedex.network.api.PurchaseProductWithoutPaymentMutation
import co.obdedex.pinto.usecase.library.PurchaseBundleWithoutPayUseCase

suspend fun suspendPurchaseBundleWithoutPay(
    purchaseBundleWithoutPayUseCase: PurchaseBundleWithoutPayUseCase,
    bundleId: String,
): PurchaseProductWithoutPaymentMutation.Data? = purchaseBundleWithoutPayUseCase(bundleId).successOrThrow()
