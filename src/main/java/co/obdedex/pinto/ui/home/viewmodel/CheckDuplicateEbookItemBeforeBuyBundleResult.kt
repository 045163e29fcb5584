/*
 * Calls validateMyCartInfoUseCase with the bundle's id, or an empty string when it is null, and
 * returns successOrThrow's result.
 */
package co.obdedex.pinto.ui.home.viewmodel

import co.obdedex.core.base.successOrThrow
import co.obdedex.pinto.ui.home.model.UiFeedItemEbookBundle

suspend fun checkDuplicateEbookItemBeforeBuyBundleResult(
    model: MainHomeComposableFragmentViewModel,
    bundleUiModel: UiFeedItemEbookBundle
) = successOrThrow(model.validateMyCartInfoUseCase(bundleUiModel.id ?: ""))
