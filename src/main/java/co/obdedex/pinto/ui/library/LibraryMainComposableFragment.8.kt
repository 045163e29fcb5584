package co.obdedex.pinto.ui.library

import android.app.Activity
import androidx.appcompat.app.AppCompatDialog
import androidx.lifecycle.lifecycleScope
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import co.obdedex.core.base.BaseComposableFragment
import co.obdedex.core.cache.Cache
import co.obdedex.core.utils.FileUtil
import co.obdedex.core.utils.FileUtils
import co.obdedex.core.utils.Utils
import co.obdedex.database.database.AccessToken
import co.obdedex.network.api.type.EbookFileType
import co.obdedex.network.model.ebook.EbookModel
import co.obdedex.pinto.Constant
import co.obdedex.pinto.service.DownloadContentWorkManager
import co.obdedex.pinto.service.MoveFileLocationWorkManager
import co.obdedex.pinto.ui.library.model.LibraryMainContentState
import co.obdedex.pinto.ui.library.model.UiLibraryItemModel
import co.obdedex.pinto.ui.login.LoginDialogFragment
import co.obdedex.pinto.utils.ActionError
import co.obdedex.pinto.utils.DialogUtils
import co.obdedex.pinto.view.bottomdialog.library.LibraryChangePriceNoticeDialog
import com.obdedex.epubreader.util.EpubConstant
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

class LibraryMainComposableFragment : BaseComposableFragment(),
    LibraryChangePriceNoticeDialog.LibraryChangePriceNoticeDialogInterface {

    /**
     * Used to enqueue downloads; while it is null, enqueue is skipped even though the item is
     * already marked loading.
     */
    var workManager: WorkManager? = null

    private fun intentEpubDownLoadNewSimpleFile(
        item: UiLibraryItemModel,
        position: Int
    ) {
        viewLifecycleOwner.lifecycleScope.launch {
            val statusMoveFileByTask = WorkManager.getInstance(requireContext())
                .getWorkInfoByIdFlow(MoveFileLocationWorkManager.ID).firstOrNull()

            // A null WorkInfo (no move job ever enqueued) counts as finished, so the download
            // proceeds; only a move still running or queued blocks it and shows the move-file
            // error instead.
            if (statusMoveFileByTask?.state?.isFinished != false) {
                // Every Epub entry in ebookFiles is handled, so an ebook with several Epub files
                // enqueues one download (or shows one error dialog) per entry.
                item.ebookModel?.ebookFiles?.forEach {
                    if (it.type == EbookFileType.Epub) {
                        if (it.sampleEpubFileUrl.isNullOrEmpty()) {
                            DialogUtils.showErrorDialogOneButton(
                                requireActivity(),
                                // Title
                                getString(core.R.string.exception_title),
                                // Content
                                "ขออภัยในความไม่สะดวก พบปัญหาในการโหลดไฟล์อีบุ๊ก ระบบะจะดำเนินการโหลดชั้นหนังสือใหม่อีกครั้ง",
                                IntentEpubDownLoadNewSimpleFileListener(this@LibraryMainComposableFragment)
                            )
                        } else {
                            // Download needs a network connection
                            val constraints = Constraints.Builder()
                                .setRequiredNetworkType(NetworkType.CONNECTED)
                                .build()

                            // Input data for the download worker
                            val data = workDataOf(
                                // Ebook id to make file name
                                "ebookId" to item.ebookModel?.id,
                                // File name
                                "name" to "${item.ebookModel?.id}_sample_epub",
                                // Url
                                "url" to it.sampleEpubFileUrl,
                                // Epub Title
                                "title" to item.ebookModel?.title,
                                // Image url
                                "ebookCoverImage" to item.ebookModel?.coverImageUrl,
                                // Writer id
                                "writerUserId" to item.ebookModel?.user?.id,
                                // Zip password
                                EpubConstant.ZIP_PASSWORD to Utils.md5("${item.ebookModel?.id}-${Constant.SECRET_KEY_ZIP}"),
                                // Encrypting password
                                EpubConstant.ENCRYPTING_KEY to "${item.ebookModel?.id}-${Constant.SECRET_KEY}",
                                // Flag for Pdf, File is not PDF
                                "isPdf" to false
                            )

                            // Create request
                            val request = OneTimeWorkRequestBuilder<DownloadContentWorkManager>()
                                .setConstraints(constraints)
                                .setInputData(data)
                                .addTag(item.ebookModel?.id ?: "")
                                .build()

                            // Update sample model
                            viewModel.sampleListUiLibraryItem[position].uuidOneTimeWorkRequest =
                                request.id
                            // The request id and loading flag are set before enqueue so the item
                            // already shows as loading when the worker first reports progress.
                            viewModel.sampleListUiLibraryItem[position].loading = true
                            // SetChange is emitted first so the state value actually changes
                            // before Success is set again with the same list object; without it,
                            // observers comparing states could see no update and skip the redraw.
                            viewModel.librarySampleContentState.value =
                                LibraryMainContentState.SetChange
                            viewModel.librarySampleContentState.value =
                                LibraryMainContentState.Success(viewModel.sampleListUiLibraryItem)

                            // Start the download worker
                            workManager?.enqueue(request)
                        }
                    }
                }
            } else {
                showErrorMoveFileDialog()
            }
        }
    }

    // on Download Success
    internal fun onDownloadSuccess(position: Int) {
        // Clearing the request id marks that no download work is tied to this item any more;
        // position must still index the same item in listUiLibraryItem.
        viewModel.listUiLibraryItem[position].uuidOneTimeWorkRequest = null
        viewModel.listUiLibraryItem[position].loading = false
        viewModel.listUiLibraryItem[position].progress = 100
        // Check file size
        val weight = FileUtil().getFileSizeFromEbookId(
            viewModel.listUiLibraryItem[position].ebookModel?.id ?: ""
        ) ?: 0
        // A file of 500 or fewer (an unknown size counts as 0) is treated as missing, so a
        // truncated or empty download still shows as not downloaded.
        viewModel.listUiLibraryItem[position].haveFile = weight > 500
        viewModel.libraryMainContentState.value = LibraryMainContentState.SetChange
        viewModel.libraryMainContentState.value =
            LibraryMainContentState.Success(viewModel.listUiLibraryItem)
    }

    // on Download Simple File Success
    internal fun onDownloadSimpleFileSuccess(position: Int) {
        // Position indexes sampleListUiLibraryItem, not listUiLibraryItem; the sample and full
        // lists are tracked separately.
        viewModel.sampleListUiLibraryItem[position].uuidOneTimeWorkRequest = null
        viewModel.sampleListUiLibraryItem[position].loading = false
        viewModel.sampleListUiLibraryItem[position].progress = 100
        // Check file size
        val weight = FileUtil().getSimpleFileSizeFromEbookId(
            viewModel.sampleListUiLibraryItem[position].ebookModel?.id ?: ""
        ) ?: 0
        // Same 500 threshold as the full-book check, applied to the sample file's size; an unknown
        // size counts as 0 and leaves haveFile false.
        viewModel.sampleListUiLibraryItem[position].haveFile = weight > 500
        viewModel.librarySampleContentState.value = LibraryMainContentState.SetChange
        viewModel.librarySampleContentState.value =
            LibraryMainContentState.Success(viewModel.sampleListUiLibraryItem)
    }

    // Open Login dialog
    internal fun openLoginDialog() {
        DialogUtils.loginDialog(childFragmentManager, object : LoginDialogFragment.LoginDialogListener {
            override fun loginSuccess() {
                // Posting null signals the user data changed; the library is then reloaded for the
                // new session.
                mainViewModel.updateUser.postValue(null)
                viewModel.callServiceLibrary()
                checkShowSdCardDetectedDialog()
            }

            override fun loginFail(message: String) {
                // For Login Fail
                ActionError.checkError(message, requireActivity())
            }

            // Registration refreshes the user and library as login does, but shows the
            // register-success modal and skips the SD-card check.
            override fun onRegisterSuccess(email: String) {
                mainViewModel.updateUser.postValue(null)
                mainViewModel.onShowModalRegisterSuccess(email)
                viewModel.callServiceLibrary()
            }

            override fun loading() {
            }

            override fun dismiss() {
            }

            override fun dismissLoading() {
            }
        })
    }

    companion object {
        fun newInstance(): LibraryMainComposableFragment {
            return LibraryMainComposableFragment()
        }
    }

    override fun onClickPurchase(item: EbookModel) {
        viewModel.onClickPurchase(item)
    }

    private fun checkShowSdCardDetectedDialog() {
        // The SD-card dialog is shown at most once and only to a logged-in user with a detected SD
        // card; each check returns early.
        if (AccessToken.checkAccessToken().not()) return
        if (Cache.isSdCardDetectedDialogShowed()) return
        FileUtils.sdCardDirectory(requireContext()) ?: return
        DialogUtils.showDialogTwoButtonWithoutImage(
            requireActivity() as Activity,
            // Title
            getString(core.R.string.library_sd_card_detected_title),
            // Content
            getString(core.R.string.library_sd_card_detected_content),
            // Left button
            getString(core.R.string.action_cancel),
            // Right button
            getString(core.R.string.library_go_to_setting),
            // Listener
            object : DialogUtils.Companion.DialogTwoButtonListener {
                override fun onButtonLeftClick(dialog: AppCompatDialog) {
                    dialog.dismiss()
                }

                override fun onButtonRightClick(dialog: AppCompatDialog) {
                    dialog.dismiss()
                    openLibrarySettingActivity()
                }
            })
        // The shown flag is saved right after the dialog is opened, not on a button press, so
        // dismissing it any way still keeps it from appearing again.
        Cache.setSdCardDetectedDialogShowed()
    }

    private fun showErrorMoveFileDialog() {
        DialogUtils.showErrorDialogOneButton(
            requireActivity(),
            // Title
            getString(core.R.string.error_move_file_dialog_title),
            // Content
            getString(core.R.string.error_move_file_dialog_content),
            ShowErrorMoveFileDialogListener()
        )
    }
}
