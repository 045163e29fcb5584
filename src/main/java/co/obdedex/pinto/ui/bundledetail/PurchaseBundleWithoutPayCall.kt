/*
 * Wraps the view model's purchase-without-payment use case for one fixed bundle id so callers
 * invoke it as a suspend function.
 */
package co.obdedex.pinto.ui.bundledetail

import co.obdedex.network.api.PurchaseProductWithoutPaymentMutation
import co.obdedex.core.base.successOrThrow

internal class PurchaseBundleWithoutPayCall(
    private val model: BundleDetailViewModel,
    private val bundleId: String,
) {

    /**
     * The use case result is unwrapped by successOrThrow into nullable mutation data.
     */
    suspend operator fun invoke(): PurchaseProductWithoutPaymentMutation.Data? =
        model.purchaseBundleWithoutPayUseCase(bundleId).successOrThrow()
}
