/*
 * Resets downloads: cancels and prunes WorkManager jobs, clears cached temp items, hides progress,
 * then reloads the library.
 */
package co.obdedex.pinto.ui.library

import androidx.work.WorkManager
import co.obdedex.core.cache.CacheDownload

class ResetDownloadsAction(private val fragment: LibraryProductSetComposableFragment) : () -> Unit {

    override fun invoke() {
        WorkManager.getInstance(fragment.requireActivity().application).cancelAllWork()
        // Cancelling first means pruneWork can also drop the records of the jobs just cancelled.
        WorkManager.getInstance(fragment.requireActivity().application).pruneWork()
        CacheDownload.downloadLibraryItemTempModel.clear()
        fragment.viewModel.showProgressDownloadProductSet.value = false
        fragment.viewModel.callServiceLibrary()
    }
}
