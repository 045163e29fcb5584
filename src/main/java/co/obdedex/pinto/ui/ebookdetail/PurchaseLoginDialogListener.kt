/*
 * Reacts to the login dialog shown before buying an ebook: a successful login resumes the purchase
 * of the held ebook, and a failed one goes to shared error handling.
 */
package co.obdedex.pinto.ui.ebookdetail

import co.obdedex.network.model.ebook.EbookModel
import co.obdedex.pinto.ui.login.LoginDialogFragment
import co.obdedex.pinto.utils.ActionError

class PurchaseLoginDialogListener(private val activity : EbookDetailComposableActivity, private val ebookModel: EbookModel) : LoginDialogFragment.LoginDialogListener{
    override fun onRegisterSuccess(email: String) {

    }

    override fun loading() {

    }

    override fun dismiss() {

    }

    /**
     * The other callbacks are empty, so only login success and failure have any effect.
     */
    override fun loginSuccess() {
        dismiss()
        activity.viewModel.onClickPurchaseEbook(ebookModel)
    }

    override fun dismissLoading() {

    }

    override fun loginFail(message: String) {
        ActionError.checkError(message, activity)
    }
}
