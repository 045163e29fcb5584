/*
 * Handles the login dialog's outcomes for the product-set screen. A successful login or
 * registration reloads both the product-set detail and its bundle detail through the activity's
 * view model. A failed login passes its message and the activity to ActionError.checkError.
 */
package co.obdedex.pinto.ui.productset

import co.obdedex.pinto.ui.login.LoginDialogFragment
import co.obdedex.pinto.utils.ActionError

class ObserveEventLoginListener(private val activity: ProductSetComposableActivity) : LoginDialogFragment.LoginDialogListener{

    override fun loading() {

    }

    override fun dismissLoading() {

    }

    override fun loginSuccess() {
        dismiss()
        activity.viewModel.getProductSetDetail()
        activity.viewModel.getProductSetBundleDetail()
    }

    override fun loginFail(message: String) {
        ActionError.checkError(message,activity)
    }

    /**
     * Registration takes the same reload path as login; the email argument is not used.
     */
    override fun onRegisterSuccess(email: String) {
        activity.viewModel.getProductSetDetail()
        activity.viewModel.getProductSetBundleDetail()
    }

    override fun dismiss() {
    }

}
