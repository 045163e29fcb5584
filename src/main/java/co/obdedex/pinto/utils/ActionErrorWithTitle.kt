package co.obdedex.pinto.utils

import android.app.Activity
import androidx.appcompat.app.AppCompatDialog

object ActionErrorWithTitle {

    /**
     * Shows the error as a dialog: first of the pair is the title, second the message.
     */
    fun checkError(error: Pair<String, String>, activity: Activity) {
        // The pair's order matters: swapping first and second puts the message in the title.
        DialogUtils.showErrorDialogWithTitle(activity, error.first, error.second)
    }

    /**
     * The price changed while buying: tells the user, then refreshes the page once they agree.
     */
    fun cannotPurchased(activity: Activity, onRefresh: () -> Unit) {
        DialogUtils.showCannotPurchasedOneButtonDialog(activity, object : DialogUtils.Companion.DialogOneButtonListener {
            override fun onButtonClick(dialog: AppCompatDialog) {
                // onRefresh runs only from the dialog's one button.
                onRefresh()
            }
        })
    }
}
