/*
 * Same bundle lookup as purchaseBookBundleResult: getBundleUseCase by id, unwrapped by
 * successOrThrow.
 */
package co.obdedex.pinto.ui.purchase

import co.obdedex.core.base.successOrThrow
import co.obdedex.network.model.bundle.BundleModel

suspend fun PurchaseViewModel.purchaseBookBundleResultAlt(productId: String): BundleModel {
    return getBundleUseCase(productId).successOrThrow()
}
