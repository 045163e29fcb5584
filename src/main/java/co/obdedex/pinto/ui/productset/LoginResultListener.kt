/*
 * Login dialog listener that acts only on failure, handing the message and the activity to
 * ActionError.checkError.
 */
package co.obdedex.pinto.ui.productset

import co.obdedex.pinto.ui.login.LoginDialogFragment
import co.obdedex.pinto.utils.ActionError

class LoginResultListener(
    private val activity: ProductSetComposableActivity
): LoginDialogFragment.LoginDialogListener {
    override fun dismiss() {}
    override fun loading() {}
    override fun dismissLoading() {}
    override fun loginSuccess() {
        // This resolves to the empty dismiss above, so success does nothing here.
        dismiss()
    }
    override fun loginFail(message: String) {
        ActionError.checkError(
            message,
            activity
        )
    }
    override fun onRegisterSuccess(email: String) {}
}
