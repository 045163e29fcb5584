/*
 * Loads the bundle for bundleBookId through getBundleUseCase, returning its Result as is.
 */
package co.obdedex.pinto.ui.bundledetail

import co.obdedex.core.base.Result
import co.obdedex.network.model.bundle.BundleModel

internal suspend fun BundleDetailViewModel.fetchBundleModel(): Result<BundleModel> {
    return getBundleUseCase(bundleBookId)
}
