/*
 * Connects login dialog callbacks to the home fragment: loading callbacks show and hide its
 * loading dialog, failures go to ActionError.checkError with the activity, and the success,
 * register and dismiss callbacks do nothing visible.
 */
package co.obdedex.pinto.ui.home

import co.obdedex.pinto.ui.login.LoginDialogFragment
import co.obdedex.pinto.utils.ActionError

class LoginStatusListener(private val fragment: MainHomeComposableFragment) :
    LoginDialogFragment.LoginDialogListener {

    override fun loading() {
        fragment.showLoading()
    }

    override fun dismissLoading() {
        fragment.dismissDialogLoading()
    }

    override fun loginSuccess() {
        dismiss()
    }

    override fun loginFail(message: String) {
        ActionError.checkError(message, fragment.requireActivity())
    }

    override fun onRegisterSuccess(email: String) {
    }

    override fun dismiss() {
    }
}
