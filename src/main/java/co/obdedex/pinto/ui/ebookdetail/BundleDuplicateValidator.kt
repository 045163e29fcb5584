/*
 * Validates the cart against one bundle by passing the bundle's id to the view model's
 * cart-validation use case and unwrapping the model.
 */
package co.obdedex.pinto.ui.ebookdetail

import co.obdedex.core.base.successOrThrow
import co.obdedex.network.model.bundle.ValidateMyCartInfoModel
import co.obdedex.pinto.ui.ebookdetail.model.UiEbookEbookBundleItem

internal class BundleDuplicateValidator(
    private val viewModel: EbookDetailComposableViewModel,
    private val bundleUiModel: UiEbookEbookBundleItem
) {
    suspend operator fun invoke(): ValidateMyCartInfoModel {
        // A null bundleId is sent as an empty string rather than skipping the call.
        return viewModel.validateMyCartInfoUseCase(bundleUiModel.bundleId.orEmpty()).successOrThrow()
    }
}
