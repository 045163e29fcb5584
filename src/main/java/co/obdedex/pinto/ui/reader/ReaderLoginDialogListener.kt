package co.obdedex.pinto.ui.reader

import co.obdedex.pinto.ui.login.LoginDialogFragment
import co.obdedex.pinto.utils.ActionError

class ReaderLoginDialogListener(
    private val reader: PdfReaderActivity
) : LoginDialogFragment.LoginDialogListener {

    override fun loading() {
        reader.activity.showLoading()
    }

    override fun dismiss() {
        // Do nothing
    }

    override fun dismissLoading() {
        reader.activity.dismissDialogLoading()
    }

    override fun onRegisterSuccess(email: String) {
        // Do nothing
    }

    /**
     * The reader read the sign-in state at start, so it reads it again.
     */
    override fun loginSuccess() {
        reader.viewModel.refreshLogin()
    }

    /**
     * Failure message handling is left to the shared error check.
     */
    override fun loginFail(message: String) {
        ActionError.checkError(message, reader)
    }
}
