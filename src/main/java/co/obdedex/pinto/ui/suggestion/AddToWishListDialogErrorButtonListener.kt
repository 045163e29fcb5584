package co.obdedex.pinto.ui.suggestion

import androidx.appcompat.app.AppCompatDialog

import co.obdedex.pinto.utils.DialogUtils

/**
 * Simple dialog button listener to dismiss the dialog
 */
class AddToWishListDialogErrorButtonListener : DialogUtils.Companion.DialogOneButtonListener {
    /**
     * Closes the dialog and does nothing more, so an error leaves no follow-up action.
     */
    override fun onButtonClick(dialog: AppCompatDialog) {
        dialog.dismiss()
    }
}
