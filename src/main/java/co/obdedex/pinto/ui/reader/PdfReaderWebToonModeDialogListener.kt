/*
 * Handles the two-button webtoon-mode dialog. Left dismisses it and finishes the reader. Right
 * dismisses it, clears large stored files for the ebook, and starts the download again.
 */
package co.obdedex.pinto.ui.reader

import androidx.appcompat.app.AppCompatDialog

import co.obdedex.core.utils.FileUtil
import co.obdedex.pinto.utils.DialogUtils

class PdfReaderWebToonModeDialogListener(private val activity: PdfReaderActivity) : DialogUtils.Companion.DialogTwoButtonListener {
    override fun onButtonLeftClick(dialog: AppCompatDialog) {
        dialog.dismiss()
        activity.finish()
    }

    override fun onButtonRightClick(dialog: AppCompatDialog) {
        dialog.dismiss()
        // A null size is treated as 0. Files are deleted only when the size is greater than 1000,
        // so 1000 itself is kept.
        val fileStatus = FileUtil().getFileSizeFromEbookId(activity.viewModel.ebookId) ?: 0
        if (fileStatus > 1000) {
            FileUtil().deleteAllFile(activity.viewModel.ebookId)
        }
        // The download flag is set first so that download() runs with it already true.
        activity.download = true
        activity.download()
    }
}
