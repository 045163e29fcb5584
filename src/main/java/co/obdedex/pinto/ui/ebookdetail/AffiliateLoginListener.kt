/*
 * Handles login dialog callbacks on the ebook detail screen: a successful login or registration
 * reloads the view model data without a loading indicator, and a failed login passes its message
 * to error checking.
 */
package co.obdedex.pinto.ui.ebookdetail

import co.obdedex.pinto.ui.login.LoginDialogFragment
import co.obdedex.pinto.utils.ActionError

class AffiliateLoginListener(private val activity: EbookDetailComposableActivity) :
    LoginDialogFragment.LoginDialogListener {
    override fun loading() {
    }

    override fun dismissLoading() {
    }

    override fun loginSuccess() {
        dismiss()
        activity.viewModel.initData(showLoading = false)
    }

    override fun loginFail(message: String) {
        ActionError.checkError(message, activity)
    }

    override fun onRegisterSuccess(email: String) {
        // Unlike loginSuccess, this skips dismiss and passes an extra true argument.
        activity.viewModel.initData(showLoading = false, true)
    }

    override fun dismiss() {
    }
}
