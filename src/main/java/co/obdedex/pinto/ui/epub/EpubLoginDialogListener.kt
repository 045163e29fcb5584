/*
 * Connects login dialog callbacks to the reader: it shows and hides loading through the host
 * activity, refreshes login state on success, and routes failures to error handling.
 */
package co.obdedex.pinto.ui.epub

import co.obdedex.pinto.ui.login.LoginDialogFragment
import co.obdedex.pinto.utils.ActionError

class EpubLoginDialogListener(
    private val activity: EpubReaderActivity
) : LoginDialogFragment.LoginDialogListener {
    override fun loading() {
        activity.activity.showLoading()
    }

    override fun dismissLoading() {
        activity.activity.dismissDialogLoading()
    }

    override fun loginSuccess() {
        // The reader read the sign-in state at start, so it reads it again.
        activity.mEpubViewModel.refreshLogin()
    }

    override fun loginFail(message: String) {
        // The failure message and the reader are handed to ActionError for handling.
        ActionError.checkError(message, activity)
    }

    /**
     * Registration success and dismiss need no action here.
     */
    override fun onRegisterSuccess(email: String) {

    }

    override fun dismiss() {

    }
}
