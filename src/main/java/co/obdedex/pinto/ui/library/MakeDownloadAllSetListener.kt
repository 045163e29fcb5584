/*
 * Dialog button listener whose only action is dismissing the dialog that reported the click.
 */
package co.obdedex.pinto.ui.library

import androidx.appcompat.app.AppCompatDialog
import co.obdedex.pinto.utils.DialogUtils

class MakeDownloadAllSetListener : DialogUtils.Companion.DialogOneButtonListener {

    override fun onButtonClick(dialog: AppCompatDialog) {
        dialog.dismiss()
    }
}
