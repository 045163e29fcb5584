/*
 * Connects the login dialog to the profile screen. loading and dismissLoading show and hide the
 * activity's loading indicator, and a failed login passes its message to ActionError.checkError.
 * The other callbacks do nothing.
 */
package co.obdedex.pinto.ui.userprofile

import co.obdedex.pinto.ui.login.LoginDialogFragment.LoginDialogListener
import co.obdedex.pinto.utils.ActionError

class UserProfileLoginListener(private val activity: UserProfileActivity) : LoginDialogListener {

    override fun loading() {
        activity.showLoading()
    }

    override fun dismissLoading() {
        activity.dismissDialogLoading()
    }

    override fun loginSuccess() {}

    override fun loginFail(message: String) {
        ActionError.checkError(message, activity)
    }

    override fun onRegisterSuccess(email: String) {

    }

    override fun dismiss() {
    }
}
