/*
 * Handles the confirm dialog for buying a bundle. The pair holds the bundle item and a cart
 * validation result, and only the bundle item is read here. Confirming dismisses the dialog and,
 * when the bundle has a Google price, asks the purchase view model for a transaction id.
 */
package co.obdedex.pinto.ui.productset

import androidx.appcompat.app.AppCompatDialog
import co.obdedex.core.extension.toPriceDouble
import co.obdedex.network.model.bundle.ValidateMyCartInfoModel
import co.obdedex.pinto.ui.bundledetail.model.BundlePriceState
import co.obdedex.pinto.ui.productset.model.UiProductSetBundleItem
import co.obdedex.pinto.ui.purchase.PurchaseEventRequestModel
import co.obdedex.pinto.utils.DialogUtils

class BundlePurchaseDialogListener(
    private val pair: Pair<UiProductSetBundleItem, ValidateMyCartInfoModel>,
    private val activity: ProductSetComposableActivity,
): DialogUtils.Companion.DialogTwoButtonListener {
    override fun onButtonLeftClick(dialog: AppCompatDialog) {
        dialog.dismiss()
    }

    override fun onButtonRightClick(dialog: AppCompatDialog) {
        dialog.dismiss()
        val bundlePriceState = pair.first.bundlePriceState
        // Any other price state closes the dialog and sends no request. The smart cast lets price,
        // originalPrice and productId be read; a null productId is sent as an empty string.
        if (bundlePriceState is BundlePriceState.GooglePriceState) {
            activity.purchaseViewModel.getBundleTransactionId(
                pair.first.bundleId,
                bundlePriceState.price.toPriceDouble(),
                bundlePriceState.originalPrice.toPriceDouble(),
                PurchaseEventRequestModel(
                    null,
                    pair.first.bundleId,
                    pair.first.bundleTitle,
                    bundlePriceState.productId ?: "",
                    null,
                    null
                )
            )
        }
    }

}
