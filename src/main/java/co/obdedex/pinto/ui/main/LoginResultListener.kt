/*
 * Connects the login dialog's callbacks to MainActivity. loading and dismissLoading show and hide
 * its loading dialog, and failures go to ActionError.checkError. Either success refreshes the user
 * and reloads the library; a login also asks the view model to navigate to the library, and a
 * registration shows the success modal instead.
 */
package co.obdedex.pinto.ui.main

import co.obdedex.pinto.ui.login.LoginDialogFragment.LoginDialogListener
import co.obdedex.pinto.utils.ActionError

class LoginResultListener(private val activity: MainActivity) : LoginDialogListener {
    override fun loading() {
        activity.showLoading()
    }

    override fun dismissLoading() {
        activity.dismissDialogLoading()
    }

    override fun loginSuccess() {
        // The null is only a signal: MainActivity's updateUser observer reacts by refetching the
        // current user.
        activity.mainViewModel.updateUser.postValue(null)
        activity.mainViewModel.onNavigateToLibrary()
        activity.mainViewModel.getLibrary()
    }

    override fun loginFail(message: String) {
        ActionError.checkError(message, activity)
    }

    override fun onRegisterSuccess(email: String) {
        activity.mainViewModel.updateUser.postValue(null)
        activity.mainViewModel.onShowModalRegisterSuccess(email)
        activity.mainViewModel.getLibrary()
    }

    override fun dismiss() {

    }
}
