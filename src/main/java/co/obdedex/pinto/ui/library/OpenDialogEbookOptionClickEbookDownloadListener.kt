/*
 * Gives a two-button dialog listener whose left and right click handlers have empty bodies.
 */
package co.obdedex.pinto.ui.library

import androidx.appcompat.app.AppCompatDialog

import co.obdedex.pinto.utils.DialogUtils

class OpenDialogEbookOptionClickEbookDownloadListener : DialogUtils.Companion.DialogTwoButtonListener {
    override fun onButtonLeftClick(dialog: AppCompatDialog) {

    }

    override fun onButtonRightClick(dialog: AppCompatDialog) {

    }
}
