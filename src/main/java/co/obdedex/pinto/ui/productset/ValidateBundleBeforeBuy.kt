/*
 * Checks a bundle's cart info via validateMyCartInfoUseCase, unwrapping the model with
 * successOrThrow.
 */
package co.obdedex.pinto.ui.productset

import co.obdedex.core.base.successOrThrow
import co.obdedex.network.model.bundle.ValidateMyCartInfoModel
import co.obdedex.pinto.ui.productset.model.UiProductSetBundleItem

internal suspend fun ProductSetComposableViewModel.validateBundleBeforeBuy(bundleUiModel: UiProductSetBundleItem): ValidateMyCartInfoModel {
    // A null bundleId is sent as an empty string.
    return validateMyCartInfoUseCase(bundleUiModel.bundleId ?: "").successOrThrow()
}
