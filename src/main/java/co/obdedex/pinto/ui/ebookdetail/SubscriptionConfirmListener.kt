/*
 * Answers a two-button subscription confirm dialog: the left button only closes it, the right
 * closes it and starts a subscription transaction from the chosen plan and the current ebook and
 * user.
 */
package co.obdedex.pinto.ui.ebookdetail

import androidx.appcompat.app.AppCompatDialog
import co.obdedex.network.model.user.UserModel
import co.obdedex.pinto.ui.ebookdetail.model.PurchaseOrSubscribe
import co.obdedex.pinto.utils.DialogUtils

class SubscriptionConfirmListener(
    private val activity: EbookDetailComposableActivity,
    private val subscribe: Pair<PurchaseOrSubscribe.Subscribe, UserModel>
) : DialogUtils.Companion.DialogTwoButtonListener {

    override fun onButtonLeftClick(dialog: AppCompatDialog) {
        dialog.dismiss()
    }

    override fun onButtonRightClick(dialog: AppCompatDialog) {
        dialog.dismiss()
        // Pending-subscription checking is switched off before the transaction is requested.
        activity.viewModel.shouldCheckPendingSubscription(false)
        // A missing SKU, base plan, ebook id or user id becomes an empty string. The user id is
        // read from the view model, not from the UserModel held in the pair.
        activity.purchaseViewModel.createSubscriptionTransaction(
            subscribe.first.skuId ?: "",
            subscribe.first.basePlan ?: "",
            activity.viewModel.eBookModel.value?.id.orEmpty(),
            activity.viewModel.userModel.value?.id ?: "",
            subscribe.first.priceThb,
            subscribe.first.subscriptionTitleId,
            subscribe.first.subscriptionTitlePackageId
        )
    }
}
