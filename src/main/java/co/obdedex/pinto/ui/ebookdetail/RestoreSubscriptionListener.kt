/*
 * Single-button dialog handler that closes the dialog and then asks the view model to restore the
 * subscription purchase given at construction.
 */
package co.obdedex.pinto.ui.ebookdetail

import androidx.appcompat.app.AppCompatDialog
import co.obdedex.pinto.ui.ebookdetail.model.PurchaseOrSubscribe
import co.obdedex.pinto.utils.DialogUtils

class RestoreSubscriptionListener(
    private val activity: EbookDetailComposableActivity,
    private val subscribe: PurchaseOrSubscribe.Subscribe
) : DialogUtils.Companion.DialogOneButtonListener {
    override fun onButtonClick(dialog: AppCompatDialog) {
        dialog.dismiss()
        activity.viewModel.restorePurchaseSubscription(subscribe)
    }
}
