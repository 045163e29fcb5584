/*
 * Buys the bundle with the id given at construction through the view model's no-payment purchase
 * use case.
 */
package co.obdedex.pinto.ui.ebookdetail

import co.obdedex.core.base.successOrThrow

class PurchaseBundleWithoutPayAction(
    private val model: EbookDetailComposableViewModel,
    private val bundleId: String,
) {
    suspend operator fun invoke() = model.purchaseBundleWithoutPayUseCase(bundleId).successOrThrow()
}
