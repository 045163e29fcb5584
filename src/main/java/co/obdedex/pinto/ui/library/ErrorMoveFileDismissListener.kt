/*
 * Supplies a one-button dialog listener that dismisses the dialog it is given when the button is
 * clicked.
 */
package co.obdedex.pinto.ui.library

import androidx.appcompat.app.AppCompatDialog

import co.obdedex.pinto.utils.DialogUtils

class ErrorMoveFileDismissListener: DialogUtils.Companion.DialogOneButtonListener {
  override fun onButtonClick(dialog: AppCompatDialog) {
    dialog.dismiss()
  }
}
