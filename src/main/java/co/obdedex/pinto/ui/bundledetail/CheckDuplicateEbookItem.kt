/*
 * Asks validateMyCartInfoUseCase about the bundle's id and unwraps the answer with successOrThrow,
 * so callers get the model itself rather than a Result.
 */
package co.obdedex.pinto.ui.bundledetail

import co.obdedex.core.base.successOrThrow
import co.obdedex.network.model.bundle.BundleModel
import co.obdedex.network.model.bundle.ValidateMyCartInfoModel

internal suspend fun BundleDetailViewModel.checkDuplicateEbookItem(bundleUiModel: BundleModel): ValidateMyCartInfoModel {
    return validateMyCartInfoUseCase(bundleUiModel.id.orEmpty()).successOrThrow()
}
