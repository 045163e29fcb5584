package co.obdedex.pinto.ui.library

import androidx.appcompat.app.AppCompatDialog
import androidx.work.WorkManager

import co.obdedex.core.cache.CacheDownload
import co.obdedex.pinto.utils.DialogUtils

class RegisterWorkManagerReceiverListener(
    private val fragment: LibraryProductSetComposableFragment
) : DialogUtils.Companion.DialogOneButtonListener {
    override fun onButtonClick(dialog: AppCompatDialog) {
        // Cancels all queued work first and then prunes finished work. The download cache is
        // cleared after that, so no running job is left pointing at a cleared entry.
        WorkManager.getInstance(fragment.requireActivity().application)
            .cancelAllWork()
        WorkManager.getInstance(fragment.requireActivity().application)
            .pruneWork()
        CacheDownload.downloadLibraryItemTempModel.clear()
        dialog.dismiss()
    }
}
