/*
 * Routes a bundle Buy click by login and price state. With a valid access token, free and
 * hundred-percent-discount prices take the no-payment purchase path, while paid prices go through
 * a duplicate-ebook check first. Without a token, a login dialog event is emitted.
 */
package co.obdedex.pinto.ui.ebookdetail

import co.obdedex.database.database.AccessToken
import co.obdedex.pinto.ui.bundledetail.model.BundlePriceState
import co.obdedex.pinto.ui.ebookdetail.model.UiEbookEbookBundleItem

/**
 * Click on Buy [BundlePriceState] button at ebook in bundle item
 */
class EbookDetailComposableViewModelOnClickBundlePurchaseAction(
    private val item: UiEbookEbookBundleItem,
    private val viewModel: EbookDetailComposableViewModel,
) {
    suspend operator fun invoke() {
        if (AccessToken.checkAccessToken()) {
            // Only the five listed price states trigger an action; any other state is ignored.
            when (item.bundlePriceState) {
                is BundlePriceState.Free -> viewModel.purchaseBundleWithoutPay(
                    item.bundleId
                )
                is BundlePriceState.GooglePriceFree -> viewModel.purchaseBundleWithoutPay(
                    item.bundleId
                )
                is BundlePriceState.GooglePriceDiscountHundredPercent -> viewModel.purchaseBundleWithoutPay(
                    item.bundleId
                )
                is BundlePriceState.GooglePriceDiscount, is BundlePriceState.GooglePriceNormal -> viewModel.checkDuplicateEbookItemBeforeBuyBundle(
                    item
                )
                else -> {}
            }
        } else {
            viewModel.openLoginDialogEvent.emit(Unit)
        }
    }
}
