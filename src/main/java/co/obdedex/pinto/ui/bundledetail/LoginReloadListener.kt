package co.obdedex.pinto.ui.bundledetail

import co.obdedex.pinto.ui.login.LoginDialogFragment
import co.obdedex.pinto.utils.ActionError

/**
 * Login asked for by the affiliate link: a successful login reloads the bundle, so the user model
 * (and its seller partner state) is current before the link is asked for again.
 */
internal class LoginReloadListener(
    private val activity: BundleDetailActivity
) : LoginDialogFragment.LoginDialogListener {
    override fun loginSuccess() {
        // Reloading rebuilds the footer and affiliate state for the signed-in user.
        activity.viewModel.getBundleDetail()
    }

    /**
     * Registration alone reloads nothing; only loginSuccess does.
     */
    override fun onRegisterSuccess(email: String) {}

    override fun loginFail(message: String) {
        ActionError.checkError(message, activity)
    }

    override fun loading() {}
    override fun dismissLoading() {}
    override fun dismiss() {}
}
