/*
 * Shows a one-button error dialog over the fragment's activity, with the app's exception title and
 * fixed message text, and closes it when the button is pressed.
 */
package co.obdedex.pinto.ui.library

import co.obdedex.pinto.utils.DialogUtils

class LoginErrorDialogAction(
    private val fragment: LibraryMainComposableFragment
) : () -> Unit {

    override fun invoke() {
        DialogUtils.showErrorDialogOneButton(
            mActivity = fragment.requireActivity(),
            title = fragment.getString(core.R.string.exception_title),
            content = "พื้นที่จัดเก็บไม่เพียงพอ",
            listener = LoginErrorDialogButtonListener()
        )
    }
}
