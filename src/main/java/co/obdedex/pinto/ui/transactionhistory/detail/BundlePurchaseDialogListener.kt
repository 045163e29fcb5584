/*
 * Handles the two buttons of a bundle purchase confirmation dialog. Both buttons dismiss it. For a
 * Google-priced item, the right button also asks the activity's purchaseViewModel for a bundle
 * transaction id, built from the paired transaction item's id, title and prices.
 */
package co.obdedex.pinto.ui.transactionhistory.detail

import androidx.appcompat.app.AppCompatDialog
import co.obdedex.core.extension.toPriceDouble
import co.obdedex.network.model.bundle.ValidateMyCartInfoModel
import co.obdedex.pinto.ui.bundledetail.model.BundlePriceState
import co.obdedex.pinto.ui.purchase.PurchaseEventRequestModel
import co.obdedex.pinto.ui.transactionhistory.model.detail.UiTransactionDetailComposableItem
import co.obdedex.pinto.utils.DialogUtils

class BundlePurchaseDialogListener(
    private val pair: Pair<UiTransactionDetailComposableItem, ValidateMyCartInfoModel>,
    private val activity: TransactionDetailComposableActivity
) : DialogUtils.Companion.DialogTwoButtonListener {

    override fun onButtonLeftClick(dialog: AppCompatDialog) {
        dialog.dismiss()
    }

    override fun onButtonRightClick(dialog: AppCompatDialog) {
        // The dialog is dismissed before the price check, so it still closes when the state is not
        // GooglePriceState and nothing else happens.
        dialog.dismiss()
        // Only Google-priced bundles go through the purchase flow here
        when (val bundlePriceState = pair.first.bundlePriceState) {
            is BundlePriceState.GooglePriceState -> {
                // Both the sale and original price strings are converted with toPriceDouble. A
                // null productId is sent as an empty string in the event model.
                activity.purchaseViewModel.getBundleTransactionId(
                    pair.first.itemId,
                    bundlePriceState.price.toPriceDouble(),
                    bundlePriceState.originalPrice.toPriceDouble(),
                    PurchaseEventRequestModel(
                        null,
                        pair.first.itemId,
                        pair.first.title,
                        bundlePriceState.productId ?: "",
                        null,
                        null
                    )
                )
            }

            else -> {}
        }
    }
}
