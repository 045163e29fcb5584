/*
 * Handles a two-button dialog: the left button dismisses it and leaves the reader through back
 * handling.
 */
package co.obdedex.pinto.ui.epub

import androidx.appcompat.app.AppCompatDialog

import co.obdedex.core.utils.FileUtil
import co.obdedex.pinto.utils.DialogUtils

class EpubDownloadDialogListener2(
    private val activity: EpubReaderActivity
) : DialogUtils.Companion.DialogTwoButtonListener {

    override fun onButtonLeftClick(dialog: AppCompatDialog) {
        dialog.dismiss()
        activity.onBackPressed()
    }

    /**
     * Dismisses first, then discards existing files above the size limit and restarts the
     * download. For example, a null size becomes 0 and a size of 500 keeps the files.
     */
    override fun onButtonRightClick(dialog: AppCompatDialog) {
        dialog.dismiss()
        val currentEpubSize = FileUtil().getFileSizeFromEbookId(activity.ebookID) ?: 0
        if (currentEpubSize > 1000)
            FileUtil().deleteAllFile(activity.ebookID)
        activity.downloadService()
    }

}
