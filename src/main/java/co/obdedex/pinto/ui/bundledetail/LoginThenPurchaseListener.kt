/*
 * Resumes a purchase that needed sign-in: once the login dialog reports success, the bundle held
 * here is purchased through the activity's view model. Login failures go to the shared error
 * handler, and every other dialog callback does nothing.
 */
package co.obdedex.pinto.ui.bundledetail

import co.obdedex.network.model.bundle.BundleModel
import co.obdedex.pinto.ui.login.LoginDialogFragment
import co.obdedex.pinto.utils.ActionError

/*******************
 * Login then purchase *
 *******************/
internal class LoginThenPurchaseListener constructor(
    private val activity: BundleDetailActivity,
    private val model: BundleModel
) : LoginDialogFragment.LoginDialogListener {
    override fun onRegisterSuccess(email: String) {
    }

    override fun loading() {
        // Do nothing
    }

    override fun dismissLoading() {
        // Do nothing
    }

    override fun dismiss() {
        // Do nothing
    }

    override fun loginSuccess() {
        dismiss()
        activity.viewModel.onClickPurchase(model)
    }

    override fun loginFail(message: String) {
        ActionError.checkError(message, activity)
    }
}
