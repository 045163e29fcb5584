/*
 * Supplies a two-button dialog listener whose left and right click handlers are both empty.
 */
package co.obdedex.pinto.ui.library

import androidx.appcompat.app.AppCompatDialog

import co.obdedex.pinto.utils.DialogUtils

class EbookDownloadDialogListener: DialogUtils.Companion.DialogTwoButtonListener {
  override fun onButtonLeftClick(dialog: AppCompatDialog) {}

  override fun onButtonRightClick(dialog: AppCompatDialog) {}
}
