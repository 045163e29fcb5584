/*
 * Checks a bundle's cart info before purchase by sending the bundle id to the validate use case
 * and unwrapping the result with successOrThrow.
 */
package co.obdedex.pinto.ui.userprofile

import co.obdedex.core.base.successOrThrow
import co.obdedex.network.model.bundle.ValidateMyCartInfoModel
import co.obdedex.pinto.ui.userprofile.model.UiProfileBundleItem
import co.obdedex.pinto.usecase.bundle.ValidateMyCartInfoUseCase

suspend fun suspendCheckDuplicateEbookItemBeforeBuyBundleResult(
    validateMyCartInfoUseCase: ValidateMyCartInfoUseCase,
    bundleUiModel: UiProfileBundleItem
): ValidateMyCartInfoModel {
    // A null bundleId is still sent, as an empty string, instead of skipping the call.
    val productId = bundleUiModel.bundleId ?: ""
    return validateMyCartInfoUseCase(productId).successOrThrow()
}
