/*
 * Validates a bundle before purchase. Only the bundle item's id goes to the cart-validation use
 * case, and its result is unwrapped into a ValidateMyCartInfoModel with successOrThrow.
 */
package co.obdedex.pinto.ui.transactionhistory.detail

import co.obdedex.core.base.successOrThrow
import co.obdedex.network.model.bundle.ValidateMyCartInfoModel
import co.obdedex.pinto.ui.transactionhistory.model.detail.UiTransactionDetailComposableItem

suspend fun TransactionDetailComposableViewModel.checkDuplicateEbookItemBeforeBuyBundleResult(
    bundleUiModel: UiTransactionDetailComposableItem
): ValidateMyCartInfoModel {
    return validateMyCartInfoUseCase(bundleUiModel.itemId).successOrThrow()
}
