/*
 * Handles the two buttons of a bundle purchase confirmation dialog. The left button only dismisses
 * it. The right button dismisses it, builds a purchase event from the bundle item and asks the
 * fragment's purchase view model for a bundle transaction id.
 */
package co.obdedex.pinto.ui.home

import androidx.appcompat.app.AppCompatDialog
import co.obdedex.network.model.bundle.ValidateMyCartInfoModel
import co.obdedex.pinto.ui.home.model.UiFeedItemEbookBundle
import co.obdedex.pinto.ui.purchase.PurchaseEventRequestModel
import co.obdedex.pinto.utils.DialogUtils
import kotlin.Pair

class BundlePurchaseDialogListener(
    private val item: Pair<UiFeedItemEbookBundle, ValidateMyCartInfoModel>,
    private val fragment: MainHomeComposableFragment,
) : DialogUtils.Companion.DialogTwoButtonListener {

    override fun onButtonLeftClick(dialog: AppCompatDialog) {
        dialog.dismiss()
    }

    override fun onButtonRightClick(dialog: AppCompatDialog) {
        dialog.dismiss()
        
        val eventRequest = PurchaseEventRequestModel(
            null,
            item.first.id ?: "",
            item.first.title ?: "",
            item.first.googlePriceTier?.productId ?: "",
            null,
            null,
        )
        
        // Missing price tiers fall back to 0.0, just as a null id, title or product id becomes an
        // empty string above.
        val doubleValue = item.first.googlePriceTier?.thb ?: 0.0
        val originalPrice = item.first.googleOriginalPriceTier?.thb ?: 0.0
        fragment.purchaseViewModel.getBundleTransactionId(
            item.first.id ?: "", 
            doubleValue, 
            originalPrice, 
            eventRequest
        )
    }
}
