/*
 * A one-button dialog listener whose click handler is empty and does nothing.
 */
package co.obdedex.pinto.ui.library

import androidx.appcompat.app.AppCompatDialog

import co.obdedex.pinto.utils.DialogUtils

class ReviewResultNoOpListener : DialogUtils.Companion.DialogOneButtonListener {
  override fun onButtonClick(dialog: AppCompatDialog) {}
}
