/*
 * Fetches a BundleModel for a product id via getBundleUseCase, returned through successOrThrow.
 */
package co.obdedex.pinto.ui.purchase

import co.obdedex.core.base.successOrThrow
import co.obdedex.network.model.bundle.BundleModel

suspend fun PurchaseViewModel.purchaseBookBundleResult(
    productId: String,
): BundleModel {
    return getBundleUseCase(productId).successOrThrow()
}
