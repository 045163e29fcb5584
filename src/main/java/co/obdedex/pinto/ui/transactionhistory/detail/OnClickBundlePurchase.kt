/*
 * Routes a bundle purchase tap. Users without an access token get a login dialog event. Free and
 * fully discounted bundles are claimed without payment, and paid bundles go through the
 * duplicate-ebook check first.
 */
package co.obdedex.pinto.ui.transactionhistory.detail

import co.obdedex.database.database.AccessToken
import co.obdedex.pinto.ui.bundledetail.model.BundlePriceState
import co.obdedex.pinto.ui.transactionhistory.model.detail.UiTransactionDetailComposableItem

suspend fun TransactionDetailComposableViewModel.onClickBundlePurchase(item: UiTransactionDetailComposableItem) {
    if (AccessToken.checkAccessToken()) {
        // Three states share the no-payment path: Free, GooglePriceFree and a hundred-percent
        // discount. Discounted and normal Google prices need the check, and any other state does
        // nothing.
        when (item.bundlePriceState) {
            is BundlePriceState.Free -> {
                purchaseBundleWithoutPay(item.itemId)
            }

            is BundlePriceState.GooglePriceFree -> {
                purchaseBundleWithoutPay(item.itemId)
            }

            is BundlePriceState.GooglePriceDiscountHundredPercent -> {
                purchaseBundleWithoutPay(item.itemId)
            }

            is BundlePriceState.GooglePriceDiscount,
            is BundlePriceState.GooglePriceNormal -> {
                checkDuplicateEbookItemBeforeBuyBundle(item)
            }

            else -> {

            }
        }

    } else {
        // Emitted only when the access-token check fails, so no purchase step runs.
        openLoginDialogEvent.emit(Unit)
    }
}
