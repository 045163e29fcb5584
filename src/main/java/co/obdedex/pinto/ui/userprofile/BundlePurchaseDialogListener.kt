/*
 * Handles a two-button dialog about buying a bundle. The left button only closes it. The right
 * closes it and, for a bundle priced through Google Play, builds a purchase event and asks the
 * purchase view model for a bundle transaction id, passing the current and original prices as
 * doubles.
 */
package co.obdedex.pinto.ui.userprofile

import androidx.appcompat.app.AppCompatDialog

import co.obdedex.core.extension.toPriceDouble
import co.obdedex.network.model.bundle.ValidateMyCartInfoModel
import co.obdedex.pinto.ui.bundledetail.model.BundlePriceState
import co.obdedex.pinto.ui.purchase.PurchaseEventRequestModel
import co.obdedex.pinto.ui.userprofile.model.UiProfileBundleItem
import co.obdedex.pinto.utils.DialogUtils

class BundlePurchaseDialogListener(private val pair: Pair<UiProfileBundleItem, ValidateMyCartInfoModel>,
                                   private val activity: UserProfileActivity) : DialogUtils.Companion.DialogTwoButtonListener {

    override fun onButtonLeftClick(dialog: AppCompatDialog) {
        dialog.dismiss()
    }

    override fun onButtonRightClick(dialog: AppCompatDialog) {
        dialog.dismiss()

        // Only Google Play priced bundles start a purchase transaction
        (pair.first.bundlePriceState as? BundlePriceState.GooglePriceState)?.let {state ->
            val model = PurchaseEventRequestModel(null,
                pair.first.bundleId,
                pair.first.bundleTitle,
                state.productId ?: "",
                null,
                null)

            activity.purchaseViewModel.getBundleTransactionId(pair.first.bundleId,
                state.price.toPriceDouble(),
                state.originalPrice.toPriceDouble(),
                model)

        }
    }
}
