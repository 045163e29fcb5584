/*
 * One-button dialog listener whose click handler does nothing; it neither dismisses nor touches
 * the dialog.
 */
package co.obdedex.pinto.ui.review

import androidx.appcompat.app.AppCompatDialog
import co.obdedex.pinto.utils.DialogUtils

class NoOpDialogListener : DialogUtils.Companion.DialogOneButtonListener {
    override fun onButtonClick(dialog: AppCompatDialog) {
        // 아무 작업도 안함
    }
}
