/*
 * Connects login dialog events to the library fragment: loading callbacks show and hide the
 * fragment's loading dialog, and failures go to ActionError.
 */
package co.obdedex.pinto.ui.library

import co.obdedex.pinto.ui.login.LoginDialogFragment
import co.obdedex.pinto.utils.ActionError

class LoginListener(private val fragment: LibraryMainComposableFragment) : LoginDialogFragment.LoginDialogListener {
    override fun loading() {
        // loading and dismissLoading are expected in pairs, so each shown loading dialog is hidden
        // again.
        fragment.showLoading()
    }

    override fun dismissLoading() {
        fragment.dismissDialogLoading()
    }

    override fun loginSuccess() {
        dismiss()
    }

    override fun onRegisterSuccess(email: String) {

    }

    override fun loginFail(message: String) {
        // requireActivity throws if the fragment is no longer attached when a login failure
        // arrives.
        ActionError.checkError(message, fragment.requireActivity())

    }

    override fun dismiss() {
    }

}
