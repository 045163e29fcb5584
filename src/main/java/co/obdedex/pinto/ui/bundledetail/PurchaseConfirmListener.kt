/*
 * Handles the two buttons of the purchase confirmation dialog. Either button closes it, and only
 * the right one starts buying the bundle by asking the purchase view model for a transaction id.
 */
package co.obdedex.pinto.ui.bundledetail

import androidx.appcompat.app.AppCompatDialog
import co.obdedex.network.model.bundle.BundleModel
import co.obdedex.network.model.bundle.ValidateMyCartInfoModel
import co.obdedex.pinto.ui.purchase.PurchaseEventRequestModel
import co.obdedex.pinto.utils.DialogUtils

/***********************
 *  Purchase confirm  *
 ***********************/
internal class PurchaseConfirmListener(
    private val pair: Pair<BundleModel, ValidateMyCartInfoModel>,
    private val activity: BundleDetailActivity
) : DialogUtils.Companion.DialogTwoButtonListener {
    override fun onButtonLeftClick(dialog: AppCompatDialog) {
        dialog.dismiss()
    }

    override fun onButtonRightClick(dialog: AppCompatDialog) {
        dialog.dismiss()
        // Null bundle fields become empty strings, so the event model always gets a non-null id,
        // title and product id.
        val model = PurchaseEventRequestModel(
            null,
            pair.first.id ?: "",
            pair.first.title ?: "",
            pair.first.googlePriceTier?.productId ?: "",
            null,
            null
        )
        // A missing THB price tier falls back to 0.0 instead of stopping the request.
        activity.purchaseViewModel.getBundleTransactionId(
            bundleId = pair.first.id ?: "",
            googlePriceTHB = pair.first.googlePriceTier?.thb ?: 0.0,
            googleOriginalPriceTHB = pair.first.googleOriginalPriceTier?.thb ?: 0.0,
            purchaseEventRequestModel = model
        )
    }
}
