/*
 * Routes a purchase tap on a bundle. With an access token present, the bundle's price state picks
 * the path: free states and a hundred-percent discount buy without payment, discounted or normal
 * prices go through the duplicate-ebook check first, and any other state does nothing. Without a
 * token, a login dialog event carries the bundle instead.
 */
package co.obdedex.pinto.ui.bundledetail

import co.obdedex.database.database.AccessToken
import co.obdedex.network.model.bundle.BundleModel
import co.obdedex.pinto.ui.bundledetail.model.BundlePriceState
import co.obdedex.pinto.ui.bundledetail.model.mapper.BundleModelToPriceStateMapper

suspend fun BundleDetailViewModel.handleClickPurchase(bundleModel: BundleModel?) {
    // A null argument falls back to the bundle already held in mBundleModel.
    val bundleUiModel = bundleModel ?: mBundleModel.value
    if (AccessToken.checkAccessToken()) {
        when (val bundlePriceState = BundleModelToPriceStateMapper().map(bundleUiModel)) {
            is BundlePriceState.Free -> purchaseBundleWithoutPay(bundleUiModel?.id.orEmpty())
            is BundlePriceState.GooglePriceFree -> purchaseBundleWithoutPay(bundleUiModel?.id.orEmpty())
            is BundlePriceState.GooglePriceDiscountHundredPercent -> purchaseBundleWithoutPay(bundleUiModel?.id.orEmpty())
            is BundlePriceState.GooglePriceDiscount ->
                bundleUiModel?.let {
                    checkDuplicateEbookItemBeforeBuyBundle(it)
                }

            is BundlePriceState.GooglePriceNormal ->
                bundleUiModel?.let {
                    checkDuplicateEbookItemBeforeBuyBundle(it)
                }

            else -> {}
        }
    } else {
        // When no bundle is known at all, no login dialog event is emitted.
        bundleUiModel?.let {
            showLoginDialogEvent.emit(it)
        }
    }
}
