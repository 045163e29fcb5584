/*
 * Answers a two-button confirm dialog for buying a bundle: the left button only closes it, the
 * right closes it and asks the purchase view model for a bundle transaction. Only the first
 * element of the pair, the bundle item, is read; the cart validation result is held but never
 * used.
 */
package co.obdedex.pinto.ui.ebookdetail

import androidx.appcompat.app.AppCompatDialog
import co.obdedex.core.extension.toPriceDouble
import co.obdedex.network.model.bundle.ValidateMyCartInfoModel
import co.obdedex.pinto.ui.bundledetail.model.BundlePriceState
import co.obdedex.pinto.ui.ebookdetail.model.UiEbookEbookBundleItem
import co.obdedex.pinto.ui.purchase.PurchaseEventRequestModel
import co.obdedex.pinto.utils.DialogUtils

class BundlePurchaseConfirmListener(
    private val pair: Pair<UiEbookEbookBundleItem, ValidateMyCartInfoModel>,
    private val activity: EbookDetailComposableActivity,
) : DialogUtils.Companion.DialogTwoButtonListener {

    override fun onButtonLeftClick(dialog: AppCompatDialog) {
        dialog.dismiss()
    }

    override fun onButtonRightClick(dialog: AppCompatDialog) {
        dialog.dismiss()
        // Only Google Play priced bundles start a transaction here
        (pair.first.bundlePriceState as? BundlePriceState.GooglePriceState)?.apply {
            // The ebook-related fields stay null, and productId falls back to an empty string when
            // missing.
            val model = PurchaseEventRequestModel(
                null,
                pair.first.bundleId,
                pair.first.bundleTitle,
                productId.orEmpty(),
                null,
                null
            )
            // Both prices come from the Google price state and are converted with toPriceDouble
            // before the request.
            activity.purchaseViewModel.getBundleTransactionId(
                pair.first.bundleId,
                price.toPriceDouble(),
                originalPrice.toPriceDouble(),
                model
            )
        }
    }
}
