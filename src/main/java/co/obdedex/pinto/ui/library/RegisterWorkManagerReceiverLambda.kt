/*
 * Updates the download-all bookkeeping for one queued book each time its WorkInfo changes.
 * registerWorkManagerReceiver builds it per emission with the row's index and model, and it reads
 * and writes the fragment's counters and view model directly. Any finished request, whatever its
 * end state, is counted as done and stops its rows loading. Once nothing is loading, the set
 * download ends; while a request runs, only the set-wide progress changes.
 */
package co.obdedex.pinto.ui.library

import android.util.Log
import android.widget.Toast
import androidx.appcompat.app.AppCompatDialog
import androidx.navigation.fragment.findNavController
import androidx.work.WorkInfo
import co.obdedex.core.R
import co.obdedex.core.cache.CacheDownload
import co.obdedex.core.cache.DownloadLibraryItemTempModel
import co.obdedex.pinto.service.NotificationHelper
import co.obdedex.pinto.ui.library.model.LibraryMainContentState
import co.obdedex.pinto.ui.library.model.UiLibraryItemModel
import co.obdedex.pinto.utils.DialogUtils

internal class RegisterWorkManagerReceiverLambda(
    val index: Int,
    val fragment: LibraryProductSetComposableFragment,
    val uiLibraryItem: UiLibraryItemModel
) : (WorkInfo?) -> Unit {
    override fun invoke(info: WorkInfo?) {
        if (info != null) {
            Log.e("$index ${info.tags}", info.state.name)
            Log.e("downloadDoneCount", fragment.downloadDoneCount.toString())

            if (info.state.isFinished) {
                // A failed worker that set InsufficientStorage gets an error dialog. Its button
                // ends the set download, runs the view model's cleanup and pops the navigation
                // back stack, which needs the fragment to be hosted by a NavController. The
                // request is still counted as done.
                if (info.state == WorkInfo.State.FAILED &&
                    info.outputData.getBoolean("InsufficientStorage", false)
                ) {
                    DialogUtils.showErrorDialogOneButton(
                        fragment.requireActivity(),
                        fragment.getString(R.string.exception_title),
                        "พื้นที่จัดเก็บไม่เพียงพอ",
                        object : DialogUtils.Companion.DialogOneButtonListener {
                            override fun onButtonClick(dialog: AppCompatDialog) {
                                fragment.disableLoadingAndProductSetDownload()
                                fragment.viewModel.verifyingAndDeletingVideoAndImageTask()
                                fragment.findNavController().popBackStack()
                            }
                        }
                    )
                }
                // Runs before onDownloadSuccess clears the row's work id, so this ebook id and
                // work id match the entry added when the request was queued.
                CacheDownload.downloadLibraryItemTempModel.remove(
                    DownloadLibraryItemTempModel(
                        uiLibraryItem.ebookModel?.id,
                        uiLibraryItem.uuidOneTimeWorkRequest
                    )
                )
                fragment.downloadDoneCount = fragment.downloadDoneCount + 1

                // Every row with the same ebook id stops loading, duplicates included.
                fragment.viewModel.listUiLibraryItem.filter {
                    uiLibraryItem.ebookModel?.id == it.ebookModel?.id
                }.onEach {
                    it.isLoading = false
                }

                fragment.viewModel.downloadAllInSetDoneCount.value =
                    "${fragment.downloadDoneCount} / ${fragment.downloadCount} "

                fragment.viewModel.libraryMainContentState.value =
                    LibraryMainContentState.SetChange
                fragment.viewModel.libraryMainContentState.value =
                    LibraryMainContentState.Success(fragment.viewModel.listUiLibraryItem)

                Log.e("$index ${info.tags}", info.state.name)

                // When nothing is loading any more, the whole set is over. The flags and bar are
                // cleared, a toast and a finish notification named after the set title appear, and
                // done returns to 0, reading "0 / total".
                if ( !fragment.viewModel.isFileLoadingAll() ) {
                    fragment.mainViewModel.productSetIsLoading = false

                    fragment.viewModel.showProgressDownloadProductSet.value = false

                    Toast.makeText(
                        fragment.requireContext(),
                        "ดาวน์โหลดเสร็จเรียบร้อยแล้ว",
                        Toast.LENGTH_SHORT
                    ).show()
                    fragment.downloadDoneCount = 0
                    fragment.viewModel.downloadAllInSetDoneCount.value =
                        "${fragment.downloadDoneCount} / ${fragment.downloadCount} "
                    NotificationHelper.showNotificationFinish( fragment.requireContext(), fragment.viewModel.initTitleProductSet.value ?: "" )
                }


            } else if (info.state == WorkInfo.State.RUNNING) {
                // While running, the set-wide progress takes the worker's Progress value, or 0.
                val progress = info.progress
                fragment.viewModel.downloadAllProgress.value =
                    progress.getInt("Progress", 0)
            }

        }

    }
}
