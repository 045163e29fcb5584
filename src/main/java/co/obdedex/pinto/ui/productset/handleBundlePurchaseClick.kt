/*
 * Routes a bundle's purchase tap. Without a stored access token it asks the UI to open a login
 * dialog. Otherwise the bundle's price state decides between claiming it with no payment or
 * checking for already-owned ebooks before a paid purchase.
 */
package co.obdedex.pinto.ui.productset

import co.obdedex.database.database.AccessToken
import co.obdedex.pinto.ui.bundledetail.model.BundlePriceState
import co.obdedex.pinto.ui.productset.model.UiProductSetBundleItem

internal suspend fun handleBundlePurchaseClick(
    item: UiProductSetBundleItem,
    viewModel: ProductSetComposableViewModel
) {
    val hasAccessToken = AccessToken.checkAccessToken()
    // Returning here means no purchase call is made for a signed-out user.
    if (!hasAccessToken) {
        viewModel.openLoginDialogEvent.emit(Unit)
        return
    }

    val bundlePriceState = item.bundlePriceState
    // Free, GooglePriceFree and a hundred-percent discount all claim without payment; discounted
    // or normal Google prices go through the duplicate check; any other state does nothing.
    when (bundlePriceState) {
        is BundlePriceState.Free -> {
            viewModel.purchaseBundleWithoutPay(item.bundleId)
        }

        is BundlePriceState.GooglePriceFree -> {
            viewModel.purchaseBundleWithoutPay(item.bundleId)
        }

        is BundlePriceState.GooglePriceDiscountHundredPercent -> {
            viewModel.purchaseBundleWithoutPay(item.bundleId)
        }

        is BundlePriceState.GooglePriceDiscount, is BundlePriceState.GooglePriceNormal -> {
            viewModel.checkDuplicateEbookItemBeforeBuyBundle(bundleUiModel = item)
        }

        else -> Unit
    }
}
