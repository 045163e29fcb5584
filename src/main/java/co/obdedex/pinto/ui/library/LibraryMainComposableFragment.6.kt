package co.obdedex.pinto.ui.library

import androidx.appcompat.app.AppCompatDialog
import androidx.lifecycle.lifecycleScope
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import co.obdedex.core.R
import co.obdedex.core.base.BaseComposableFragment
import co.obdedex.network.api.type.EbookFileType
import co.obdedex.pinto.service.DownloadContentWorkManager
import co.obdedex.pinto.service.MoveFileLocationWorkManager
import co.obdedex.pinto.ui.library.model.LibraryMainContentState
import co.obdedex.pinto.ui.library.model.UiLibraryItemModel
import co.obdedex.pinto.utils.DialogUtils
import co.obdedex.pinto.view.bottomdialog.ChooseFileTypeBottomDialog
import co.obdedex.pinto.view.bottomdialog.library.LibraryChangePriceNoticeDialog
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

// This file holds part 6 of 8 of LibraryMainComposableFragment: the checks made before a
// sample file download starts, and the enqueueing of PDF downloads. Members used here but
// declared in the other parts:
//   constructor LibraryMainComposableFragment()
//   fun getViewModel(): LibraryComposableViewModel
//   private fun intentPDFDownLoadNewSampleFile(uiLibraryItemModel: UiLibraryItemModel, position: Int)
//   private fun showErrorMoveFileDialog()
//   private fun intentEpubDownLoadNewSimpleFile(uiLibraryItemModel: UiLibraryItemModel, position: Int)
class LibraryMainComposableFragment : BaseComposableFragment(), LibraryChangePriceNoticeDialog.LibraryChangePriceNoticeDialogInterface {

    var workManager: WorkManager? = null

    companion object {
        fun newInstance(): LibraryMainComposableFragment {
            val fragment = LibraryMainComposableFragment()
            return fragment
        }
    }

    fun checkSampleFlie(position: Int) {
        // Only a known but empty file list counts as a broken book; a missing list does nothing
        if (viewModel!!.sampleListUiLibraryItem[position].ebookModel?.ebookFiles?.isEmpty() != true) {
            // More than one file lets the user pick EPUB or PDF; with one file its type decides
            // the download directly.
            if ((viewModel!!.sampleListUiLibraryItem[position].ebookModel?.ebookFiles?.size ?: 0) > 1) {
                ChooseFileTypeBottomDialog.showDialog(requireContext(), object : ChooseFileTypeBottomDialog.OnItemClick{
                    override fun chooseEPUBType() {
                        intentEpubDownLoadNewSimpleFile(viewModel!!.sampleListUiLibraryItem[position] as UiLibraryItemModel,position)

                    }

                    override fun choosePDFType() {
                        intentPDFDownLoadNewSampleFile(viewModel!!.sampleListUiLibraryItem[position] as UiLibraryItemModel,position)
                    }

                })
            } else {
                // Each PDF or EPUB entry starts its own download, and entries of any other type
                // are skipped.
                for (ebookFiles in viewModel!!.sampleListUiLibraryItem[position].ebookModel?.ebookFiles.orEmpty()) {
                    if(ebookFiles.type == EbookFileType.Pdf){
                        intentPDFDownLoadNewSampleFile(viewModel!!.sampleListUiLibraryItem[position] as UiLibraryItemModel,position)
                    }else if(ebookFiles.type == EbookFileType.Epub){
                        intentEpubDownLoadNewSimpleFile(viewModel!!.sampleListUiLibraryItem[position] as UiLibraryItemModel,position)
                    }
                }
            }

        } else {
            // Confirming the dialog clears the library cursor and reloads the library from the
            // service before closing.
            DialogUtils.showErrorDialogOneButton(requireActivity(),getString(R.string.exception_title),
                "\u0e02\u0e2d\u0e2d\u0e20\u0e31\u0e22\u0e43\u0e19\u0e04\u0e27\u0e32\u0e21\u0e44\u0e21\u0e48\u0e2a\u0e30\u0e14\u0e27\u0e01 \u0e1e\u0e1a\u0e1b\u0e31\u0e0d\u0e2b\u0e32\u0e43\u0e19\u0e01\u0e32\u0e23\u0e42\u0e2b\u0e25\u0e14\u0e44\u0e1f\u0e25\u0e4c\u0e2d\u0e35\u0e1a\u0e38\u0e4a\u0e01 \u0e23\u0e30\u0e1a\u0e1a\u0e30\u0e08\u0e30\u0e14\u0e33\u0e40\u0e19\u0e34\u0e19\u0e01\u0e32\u0e23\u0e42\u0e2b\u0e25\u0e14\u0e0a\u0e31\u0e49\u0e19\u0e2b\u0e19\u0e31\u0e07\u0e2a\u0e37\u0e2d\u0e43\u0e2b\u0e21\u0e48\u0e2d\u0e35\u0e01\u0e04\u0e23\u0e31\u0e49\u0e07", object :
                    DialogUtils.Companion.DialogOneButtonListener {
                    override fun onButtonClick(dialog: AppCompatDialog) {
                        viewModel!!.clearCursorLibrary()
                        viewModel!!.callServiceLibrary()
                        dialog.dismiss()
                    }
                })
        }

    }

    /**
     * Runs in the view lifecycle scope, so the check and enqueue are dropped if the view is
     * destroyed first.
     */
    private fun intentPDFDownLoadNewFile(uiLibraryItemModel: UiLibraryItemModel, position: Int) {
        viewLifecycleOwner.lifecycleScope.launch {
            // Only the first emitted WorkInfo for the move job is read; no later state changes are
            // observed.
            val workInfo = WorkManager.getInstance(requireContext()).getWorkInfoByIdFlow(MoveFileLocationWorkManager.ID).firstOrNull()

            // A move job that exists but has not reached a finished state blocks downloads; no job
            // at all (null info) lets the download proceed.
            if (workInfo?.state?.isFinished == false) {
                showErrorMoveFileDialog()
            } else {
                uiLibraryItemModel.ebookModel?.ebookFiles?.forEach {
                    if (it.type == EbookFileType.Pdf) {
                        // A PDF entry with no URL shows the reload dialog instead of enqueueing;
                        // confirming clears the library cursor and refetches the list.
                        if (it.pdfFileUrl.isNullOrEmpty()) {
                            DialogUtils.showErrorDialogOneButton(
                                requireActivity(),getString(R.string.exception_title),
                                "\u0e02\u0e2d\u0e2d\u0e20\u0e31\u0e22\u0e43\u0e19\u0e04\u0e27\u0e32\u0e21\u0e44\u0e21\u0e48\u0e2a\u0e30\u0e14\u0e27\u0e01 \u0e1e\u0e1a\u0e1b\u0e31\u0e0d\u0e2b\u0e32\u0e43\u0e19\u0e01\u0e32\u0e23\u0e42\u0e2b\u0e25\u0e14\u0e44\u0e1f\u0e25\u0e4c\u0e2d\u0e35\u0e1a\u0e38\u0e4a\u0e01 \u0e23\u0e30\u0e1a\u0e1a\u0e30\u0e08\u0e30\u0e14\u0e33\u0e40\u0e19\u0e34\u0e19\u0e01\u0e32\u0e23\u0e42\u0e2b\u0e25\u0e14\u0e0a\u0e31\u0e49\u0e19\u0e2b\u0e19\u0e31\u0e07\u0e2a\u0e37\u0e2d\u0e43\u0e2b\u0e21\u0e48\u0e2d\u0e35\u0e01\u0e04\u0e23\u0e31\u0e49\u0e07",
                                object : DialogUtils.Companion.DialogOneButtonListener {
                                    override fun onButtonClick(dialog: AppCompatDialog) {
                                        viewModel!!.clearCursorLibrary()
                                        viewModel!!.callServiceLibrary()
                                        dialog.dismiss()
                                    }
                                }
                            )
                        } else {
                            val constraints = Constraints.Builder()
                                .setRequiredNetworkType(NetworkType.CONNECTED)
                                .build()

                            // The work name is the ebook id plus "_pdf", so the PDF copy of a book
                            // gets a name apart from other formats of the same id.
                            val data = workDataOf(
                                "ebookId" to uiLibraryItemModel.ebookModel?.id,
                                "name" to uiLibraryItemModel.ebookModel?.id + "_pdf",
                                "url" to it.pdfFileUrl,
                                "title" to uiLibraryItemModel.ebookModel?.title,
                                "writerUserId" to uiLibraryItemModel.ebookModel?.user?.id,
                                "readingType" to uiLibraryItemModel.ebookModel?.readingType?.rawValue,
                                "numberOfPage" to it.pagesCount,
                                "isPdf" to true
                            )

                            // Tagging with the ebook id lets the book's work be looked up by tag;
                            // a book without an id gets an empty tag.
                            val compressionWork = OneTimeWorkRequestBuilder<DownloadContentWorkManager>()
                                .setConstraints(constraints)
                                .setInputData(data)
                                .addTag(uiLibraryItemModel.ebookModel?.id ?: "")
                                .build()

                            (viewModel!!.listUiLibraryItem[position] as UiLibraryItemModel).uuidOneTimeWorkRequest =
                                compressionWork.id
                            (viewModel!!.listUiLibraryItem[position] as UiLibraryItemModel).loading =
                                true
                            // SetChange is posted before Success so observers see a state change
                            // even though the same list instance is posted again.
                            viewModel!!.libraryMainContentState.value =
                                LibraryMainContentState.SetChange
                            viewModel!!.libraryMainContentState.value =
                                LibraryMainContentState.Success(viewModel!!.listUiLibraryItem)
                            // The request id and loading flag are set on the list item before
                            // enqueueing, so the item already shows loading and can track this
                            // request. If workManager is null nothing is enqueued but the item
                            // stays marked as loading.
                            workManager?.enqueue(compressionWork)
                        }
                    }
                }
            }
        }
    }

}
