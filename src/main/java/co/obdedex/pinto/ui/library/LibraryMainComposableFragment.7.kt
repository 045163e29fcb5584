package co.obdedex.pinto.ui.library

import android.util.Log
import androidx.lifecycle.lifecycleScope
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.workDataOf
import co.obdedex.core.base.BaseComposableFragment
import co.obdedex.core.utils.Utils
import co.obdedex.network.api.type.EbookFileType
import co.obdedex.pinto.Constant
import co.obdedex.pinto.service.DownloadContentWorkManager
import co.obdedex.pinto.service.MoveFileLocationWorkManager
import co.obdedex.pinto.ui.library.model.LibraryMainContentState
import co.obdedex.pinto.ui.library.model.UiLibraryItemModel
import co.obdedex.pinto.utils.DialogUtils
import co.obdedex.pinto.view.bottomdialog.library.LibraryChangePriceNoticeDialog
import com.obdedex.epubreader.util.EpubConstant
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

// This part of the LibraryMainComposableFragment class holds the code that queues PDF sample
// and EPUB downloads for a library item and reports errors.
// Used here, declared in other parts:
//   constructor LibraryMainComposableFragment()
//   val viewModel: LibraryComposableViewModel
//   private fun showErrorMoveFileDialog()
class LibraryMainComposableFragment : BaseComposableFragment(),
    LibraryChangePriceNoticeDialog.LibraryChangePriceNoticeDialogInterface {

    var workManager: WorkManager? = null

    companion object {
        fun newInstance(): LibraryMainComposableFragment {
            return LibraryMainComposableFragment()
        }
    }

    private fun intentPDFDownLoadNewSampleFile(uiLibraryItemModel: UiLibraryItemModel, position: Int) {
        viewLifecycleOwner.lifecycleScope.launch {
            val workInfo = WorkManager.getInstance(requireContext())
                .getWorkInfoByIdFlow(MoveFileLocationWorkManager.ID).firstOrNull()
            // A download must not start while the file-location move is still enqueued, running or
            // blocked, because both workers touch the same files. Any finished state (succeeded,
            // failed or cancelled) lets it through.
            if (workInfo?.state?.isFinished == false) {
                showErrorMoveFileDialog()
            } else {
                // Each PDF file entry queues its own request. An item with several PDF entries
                // enqueues several downloads and overwrites the row's request id with the last
                // one.
                uiLibraryItemModel.ebookModel?.ebookFiles?.forEach {
                    if (it.type == EbookFileType.Pdf) {
                        if (it.samplePdfFileUrl.isNullOrEmpty()) {
                            Log.e("error samplePdfFileUrl", it.samplePdfFileUrl.toString())
                            DialogUtils.showErrorDialogOneButton(
                                context = requireActivity(),
                                title = getString(core.R.string.exception_title),
                                error = "ขออภัยในความไม่สะดวก พบปัญหาในการโหลดไฟล์อีบุ๊ก ระบบะจะดำเนินการโหลดชั้นหนังสือใหม่อีกครั้ง",
                                positiveButtonListener = PdfSampleErrorListener(this@LibraryMainComposableFragment)
                            )
                        } else {
                            Log.e("have samplePdfFileUrl", it.samplePdfFileUrl)
                            // The work is held until a network is connected, so a download queued
                            // offline waits instead of failing at once.
                            val constraints = Constraints.Builder()
                                .setRequiredNetworkType(NetworkType.CONNECTED)
                                .build()
                            val data = workDataOf(
                                Pair("ebookId", uiLibraryItemModel.ebookModel?.id),
                                Pair("name", uiLibraryItemModel.ebookModel?.id.toString() + "_sample_pdf"),
                                Pair("url", it.samplePdfFileUrl),
                                Pair("title", uiLibraryItemModel.ebookModel?.title),
                                Pair("writerUserId", uiLibraryItemModel.ebookModel?.user?.id),
                                Pair("readingType", uiLibraryItemModel.ebookModel?.readingType?.rawValue),
                                Pair("numberOfPage",it.pagesCount),
                                Pair("isPdf", true)
                            )
                            val oneTimeWorkRequest =
                                OneTimeWorkRequest.Builder(DownloadContentWorkManager::class.java)
                                    .setConstraints(constraints)
                                    .setInputData(data)
                                    .addTag(uiLibraryItemModel.ebookModel?.id ?: "")
                                    .build()
                            // position indexes sampleListUiLibraryItem, the sample list, which is
                            // separate from the main library list used for EPUB downloads.
                            viewModel.sampleListUiLibraryItem[position].uuidOneTimeWorkRequest = oneTimeWorkRequest.id
                            viewModel.sampleListUiLibraryItem[position].loading = true
                            viewModel.librarySampleContentState.value= LibraryMainContentState.SetChange
                            viewModel.librarySampleContentState.value= LibraryMainContentState.Success(viewModel.sampleListUiLibraryItem)
                            workManager?.enqueue(oneTimeWorkRequest)
                        }
                    }
                }
            }
        }
    }

    private fun intentEpubDownLoadNewFile(uiLibraryItemModel: UiLibraryItemModel, position: Int) {
        viewLifecycleOwner.lifecycleScope.launch {
            val workInfo = WorkManager.getInstance(requireContext())
                .getWorkInfoByIdFlow(MoveFileLocationWorkManager.ID).firstOrNull()
            // firstOrNull() takes only the current WorkInfo, so the check happens once and does
            // not keep watching. A null result means no such work is known, which lets the
            // download go ahead just like a finished move.
            if (workInfo?.state?.isFinished == false) {
                showErrorMoveFileDialog()
            } else {
                uiLibraryItemModel.ebookModel?.ebookFiles?.forEach {
                    if (it.type == EbookFileType.Epub) {
                        if (it.epubFileUrl.isNullOrEmpty()) {
                            DialogUtils.showErrorDialogOneButton(
                                context = requireActivity(),
                                title = getString(core.R.string.exception_title),
                                error = "ขออภัยในความไม่สะดวก พบปัญหาในการโหลดไฟล์อีบุ๊ก ระบบะจะดำเนินการโหลดชั้นหนังสือใหม่อีกครั้ง",
                                positiveButtonListener = EpubErrorListener(this@LibraryMainComposableFragment)
                            )
                        } else {
                            val constraints = Constraints.Builder()
                                .setRequiredNetworkType(NetworkType.CONNECTED)
                                .build()
                            val data = workDataOf(
                                Pair("ebookId", uiLibraryItemModel.ebookModel?.id),
                                Pair("name", uiLibraryItemModel.ebookModel?.id.toString() + "_epub"),
                                Pair("url", it.epubFileUrl),
                                Pair("title", uiLibraryItemModel.ebookModel?.title),
                                Pair("ebookCoverImage", uiLibraryItemModel.ebookModel?.coverImageUrl),
                                Pair("writerUserId", uiLibraryItemModel.ebookModel?.user?.id),
                                Pair(EpubConstant.ZIP_PASSWORD, Utils.md5(uiLibraryItemModel.ebookModel?.id.toString() + "-" + Constant.SECRET_KEY_ZIP)),
                                Pair(EpubConstant.ENCRYPTING_KEY, uiLibraryItemModel.ebookModel?.id.toString() + "-" + Constant.SECRET_KEY),
                                Pair("isPdf", false)
                            )
                            val oneTimeWorkRequest =
                                OneTimeWorkRequest.Builder(DownloadContentWorkManager::class.java)
                                    .setConstraints(constraints)
                                    .setInputData(data)
                                    .addTag(uiLibraryItemModel.ebookModel?.id ?: "")
                                    .build()
                            // position must index listUiLibraryItem, not sampleListUiLibraryItem.
                            // An out-of-range position throws inside the coroutine after the
                            // request is built but before it is enqueued.
                            viewModel.listUiLibraryItem[position].uuidOneTimeWorkRequest = oneTimeWorkRequest.id
                            viewModel.listUiLibraryItem[position].loading = true
                            // SetChange is set before Success so the observer sees a new value
                            // even though Success wraps the same mutated list instance. Reordering
                            // or dropping SetChange may leave the loading flag unrendered.
                            viewModel.libraryMainContentState.value= LibraryMainContentState.SetChange
                            viewModel.libraryMainContentState.value= LibraryMainContentState.Success(viewModel.listUiLibraryItem)
                            // The item is marked loading before enqueue, so if workManager is
                            // still null the row stays loading with a request id that never runs.
                            workManager?.enqueue(oneTimeWorkRequest)
                        }
                    }
                }
            }
        }
    }

}
