package co.obdedex.pinto.ui.library

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import androidx.navigation.navOptions
import androidx.work.WorkInfo
import androidx.work.WorkManager
import co.obdedex.core.Contextor
import co.obdedex.core.amplitude.enum_.AmplitudeSource
import co.obdedex.core.base.BaseComposableFragment
import co.obdedex.network.api.type.EbookFileType
import co.obdedex.pinto.R
import co.obdedex.pinto.ui.compose.OnEvent
import co.obdedex.pinto.ui.ebookdetail.EbookDetailComposableActivity
import co.obdedex.pinto.ui.epub.EpubReaderActivity
import co.obdedex.pinto.ui.login.LoginDialogFragment
import co.obdedex.pinto.ui.main.MainActivity
import co.obdedex.pinto.ui.reader.PdfReaderActivity
import co.obdedex.pinto.utils.ActionError
import co.obdedex.pinto.utils.DialogUtils
import co.obdedex.pinto.view.bottomdialog.ChooseFileTypeBottomDialog
import co.obdedex.pinto.view.bottomdialog.library.LibraryChangePriceNoticeDialog
import co.obdedex.pinto.view.bottomdialog.library.LibraryProdSetOptionBottomDialog
import com.obdedex.epubreader.util.EpubConstant
import kotlinx.coroutines.launch

// The ObserveEvent composable wires the view model's flows and live events to the
// screen's effects: loading and error messages, library refresh, and the reader and
// dialog launches for ebooks.
//
// Members of this class declared elsewhere that are used here:
//   val viewModel: LibraryComposableViewModel
//   val mainViewModel: MainViewModel
//   var isHaveVol: Boolean
//   private fun showErrorMoveFileDialog()
//   fun onClickPurchase(item: EbookModel)
class LibraryMainComposableFragment : BaseComposableFragment(), LibraryChangePriceNoticeDialog.LibraryChangePriceNoticeDialogInterface {
    /**
     * Shared by both refresh observers below, so only the first refresh event from either source
     * is skipped, not one from each.
     */
    var isFirstTime: Boolean = true
    var productSetId: String? = null
    lateinit var pdfReaderLauncher: ActivityResultLauncher<Intent>
    lateinit var epubReaderLauncher: ActivityResultLauncher<Intent>

    companion object {
        fun newInstance(): LibraryMainComposableFragment {
            return LibraryMainComposableFragment()
        }
    }

    @Composable
    private fun ObserveEvent(
        successSnackBarHostState: SnackbarHostState,
        failSnackBarHostState: SnackbarHostState
    ) {
        val coroutineScope = rememberCoroutineScope()

        viewModel.showLoading.observe(viewLifecycleOwner) {
            showLoading(it)
        }

        viewModel.goneLoading.observe(viewLifecycleOwner) {
            dismissDialogLoading()
        }

        viewModel.showError.observe(viewLifecycleOwner) {
            ActionError.checkError(it, requireActivity())
        }

        // ObserverWork Manager
        val workerInstance = WorkManager.getInstance(Contextor.context!!)
        // Only the first WorkInfo under the "LoadLibrary" tag is read. The finished entry is
        // pruned afterwards so that a later run shows up as that first entry.
        workerInstance.getWorkInfosByTagLiveData("LoadLibrary")
            .observe(viewLifecycleOwner) { workInfos ->
                if (workInfos.isNotEmpty()) {
                    val workInfo: WorkInfo = workInfos[0]
                    val progress = workInfo.progress
                    // A finished state covers SUCCEEDED, FAILED and CANCELLED. Only FAILED skips
                    // the reload; the other two reload local data.
                    if (workInfo.state.isFinished) {
                        // WorkManager only exposes progress while work is running, so "State" may
                        // come back null here.
                        viewModel.stateLibrary = progress.getString("State")
                        if (workInfo.state == WorkInfo.State.FAILED) {
                            // The entry is cancelled and pruned in both branches, so the same
                            // finished result is not handled again when the LiveData re-emits.
                            workerInstance.cancelWorkById(workInfo.id)
                            workerInstance.pruneWork()
                        } else {
                            // Local data is reloaded before the work entry is dropped.
                            viewModel.selectLibraryData()
                            workerInstance.cancelWorkById(workInfo.id)
                            workerInstance.pruneWork()
                        }
                    } else if (workInfo.state == WorkInfo.State.RUNNING) {
                        viewModel.stateLibrary = progress.getString("State")
                        // Falls back to 0 when the worker has not yet published a "Progress"
                        // value.
                        viewModel.showProgressEvent.value = progress.getInt("Progress", 0)
                    }
                }
            }


        mainViewModel.refreshLibraryPageSingleLiveEvent.observe(viewLifecycleOwner) {
            // Skips the refresh event delivered on first display, because the initial load already
            // fetches the library. Later events call the service again.
            if (isFirstTime) {
                isFirstTime = false
            } else {
                viewModel.callServiceLibrary()
            }
        }

        mainViewModel.needRefreshLibrary.observe(viewLifecycleOwner) {
            viewModel.updateLocal(true)
        }

        viewModel.showErrorForCompose.OnEvent {
            viewModel.isRefreshing.value = false
            ActionError.checkError(it, requireActivity())
        }

        // Acts only when hosted by MainActivity; otherwise the error is dropped. In both branches
        // local data is still shown. The error is reported only when the device is online.
        viewModel.initLibraryError.OnEvent { error ->
            viewModel.isRefreshing.value = false
            activity?.let { activity ->
                if (activity is MainActivity) {
                    if (activity.hasInternet == false) {
                        viewModel.selectLibraryData()
                    } else {
                        ActionError.checkError(error, requireActivity())
                        viewModel.selectLibraryData()
                    }
                }
            }
        }

        mainViewModel.refreshLibraryPageEvent.OnEvent {
            if (isFirstTime) {
                isFirstTime = false
            } else {
                viewModel.callServiceLibrary()
            }
        }

        viewModel.openDialogOptionProductSetEvent.OnEvent {
            val productSetTitle = it.productSetTitle
            val productSetId = it.productSetId
            val ebookId = it.ebookId
            val totalUnfinishedCount = it.totalUnfinishedCount
            val totalBookCount = it.totalBookCount
            val isFinished = it.isFinished


            // The two trailing flags are true only when the sample tab (position 1) or main tab 1
            // is selected.
            LibraryProdSetOptionBottomDialog.showDialog(
                requireActivity(),
                productSetTitle,
                totalBookCount.toString(),
                totalUnfinishedCount.toString(),
                isFinished,
                it.ebookIds,
                false,
                viewModel.position == 1,
                viewModel.mainTabPosition == 1,
                OnItemClickProductSet(
                    this,
                    productSetId = productSetId,
                    productSetTitle = productSetTitle,
                    ebookId = ebookId
                )
            )
        }

        viewModel.intentEBookDetail.OnEvent {
            val intent =
                Intent(
                    mActivity,
                    EbookDetailComposableActivity::class.java
                ).apply {
                putExtra("ebookId", it.id)
                putExtra("extra-source", AmplitudeSource.LIBRARY.rawValue)
            }
            mActivity.startActivity(intent)
        }

        viewModel.intentHaveNoEBookPDF.OnEvent {
            // One PDF reader is launched for each PDF entry, so duplicate PDF entries open the
            // reader more than once.
            for (ebookFile in it.ebookFiles) {
                if (ebookFile.type == EbookFileType.Pdf) {
                    val intent =
                        Intent(
                            mActivity,
                            PdfReaderActivity::class.java
                        )
                    intent.putExtra("bookId", it.id.toString())
                    pdfReaderLauncher.launch(intent)
                }
            }
        }

        viewModel.intentEBookPDF.OnEvent {
            val intent =
                Intent(
                    mActivity,
                    PdfReaderActivity::class.java
                )
            // Uses the id stored in the local database rather than the ebook id.
            intent.putExtra("bookId", it.bookIdFormDB)
            pdfReaderLauncher.launch(intent)
        }

        viewModel.intentHaveNoEBookEPUB.OnEvent {
            for (ebookFile in it.ebookFiles) {
                if (ebookFile.type == EbookFileType.Epub) {
                    val intent =
                        Intent(
                            mActivity,
                            EpubReaderActivity::class.java
                        )
                    intent.putExtra("ebookID", it.id)
                    intent.putExtra("title", it.title)
                    // Position 0 uses the full file and any other position uses the sample file.
                    // For example, id 42 gives "42_epub" or "42_sample_epub". The "url" extra
                    // follows the same rule.
                    intent.putExtra(
                        "fileName",
                        if (viewModel.position == 0) {
                            "${it.id}_epub"
                        } else {
                            "${it.id}_sample_epub"
                        }
                    )
                    intent.putExtra(
                        "url",
                        if (viewModel.position == 0) {
                            ebookFile.epubFileUrl
                        } else {
                            ebookFile.sampleEpubFileUrl
                        }
                    )
                    // These three flags carry the same value, true only on the sample tab.
                    intent.putExtra("isSample", viewModel.position == 1)
                    intent.putExtra("isExample", viewModel.position == 1)
                    intent.putExtra("is", viewModel.position == 1)
                    intent.putExtra("type", "epub")
                    intent.putExtra("hasFile", false)
                    intent.putExtra(EpubConstant.ZIP_PASSWORD, "zipSecret")
                    intent.putExtra(EpubConstant.ENCRYPTING_KEY, "secret")
                    intent.putExtra("writerUserId", it.user?.id)
                    intent.putExtra("writerUserName", it.user?.username)
                    intent.putExtra("productSetId", it.productSet?.id)
                    intent.putExtra("category", it.category?.name)
                    intent.putExtra("purchased", it.purchased)
                    intent.putExtra("isFree", it.isFree)
                    intent.putExtra("freeType", it.freeType.rawValue)
                    intent.putExtra("googleFreeType", it.googleFreeType.rawValue)
                    // Epoch milliseconds, or null when there is no discount or end date.
                    intent.putExtra("freeEndedAt", it.discount?.endedAt?.time)
                    epubReaderLauncher.launch(intent)
                }
            }
        }

        viewModel.intentEBookEPUB.OnEvent {
            for (ebookFile in it.ebookFiles) {
                if (ebookFile.type == EbookFileType.Epub) {
                    val intent =
                        Intent(
                            mActivity,
                            EpubReaderActivity::class.java
                        )
                    intent.putExtra("ebookID", it.id)
                    intent.putExtra("title", it.title)
                    intent.putExtra(
                        "fileName",
                        if (viewModel.position == 0) {
                            "${it.id}_epub"
                        } else {
                            "${it.id}_sample_epub"
                        }
                    )
                    intent.putExtra(
                        "url",
                        if (viewModel.position == 0) {
                            ebookFile.epubFileUrl
                        } else {
                            ebookFile.sampleEpubFileUrl
                        }
                    )
                    intent.putExtra("isSample", viewModel.position == 1)
                    intent.putExtra("isExample", viewModel.position == 1)
                    intent.putExtra("type", "epub")
                    // This is the only path that passes hasFile = true, meaning a local copy
                    // exists. The other EPUB launches pass false.
                    intent.putExtra("hasFile", true)
                    intent.putExtra(EpubConstant.ZIP_PASSWORD, "zipSecret")
                    intent.putExtra(EpubConstant.ENCRYPTING_KEY, "secret")
                    intent.putExtra("writerUserId", it.user?.id)
                    intent.putExtra("writerUserName", it.user?.username)
                    intent.putExtra("productSetId", it.productSet?.id)
                    intent.putExtra("category", it.category?.name)
                    intent.putExtra("purchased", it.purchased)
                    intent.putExtra("isFree", it.isFree)
                    intent.putExtra("freeType", it.freeType.rawValue)
                    intent.putExtra("googleFreeType", it.googleFreeType.rawValue)
                    intent.putExtra("freeEndedAt", it.discount?.endedAt?.time)
                    epubReaderLauncher.launch(intent)
                }
            }
        }
        viewModel.intentHaveNoEBook.OnEvent {
            // With no files, an error dialog is shown. Confirming it re-navigates to the library,
            // which reloads it.
            if (it.ebookFiles.isEmpty()) {
                DialogUtils.showErrorDialogOneButton(
                    requireActivity(),
                    getString(co.obdedex.core.R.string.exception_title),
                    "\u0e02\u0e2d\u0e2d\u0e20\u0e31\u0e22\u0e43\u0e19\u0e04\u0e27\u0e32\u0e21\u0e44\u0e21\u0e48\u0e2a\u0e30\u0e14\u0e27\u0e01 \u0e1e\u0e1a\u0e1b\u0e31\u0e0d\u0e2b\u0e32\u0e43\u0e19\u0e01\u0e32\u0e23\u0e42\u0e2b\u0e25\u0e14\u0e44\u0e1f\u0e25\u0e4c\u0e2d\u0e35\u0e1a\u0e38\u0e4a\u0e01 \u0e23\u0e30\u0e1a\u0e1a\u0e30\u0e08\u0e30\u0e14\u0e33\u0e40\u0e19\u0e34\u0e19\u0e01\u0e32\u0e23\u0e42\u0e2b\u0e25\u0e14\u0e0a\u0e31\u0e49\u0e19\u0e2b\u0e19\u0e31\u0e07\u0e2a\u0e37\u0e2d\u0e43\u0e2b\u0e21\u0e48\u0e2d\u0e35\u0e01\u0e04\u0e23\u0e31\u0e49\u0e07",
                    object : DialogUtils.Companion.DialogOneButtonListener {
                        override fun onClickSuccess() {
                            // popUpTo with inclusive = true removes the current library entry
                            // first, so the re-navigation replaces it instead of stacking a second
                            // copy.
                            val outSideBNV = bundleOf(BNV_KEY_SELECT to R.id.mainBNV)
                            requireActivity().findNavController(R.id.mainNavHost)
                                .navigate(
                                    R.id.libraryMainFragment,
                                    outSideBNV,
                                    navOptions { popUpTo(R.id.libraryMainFragment) { inclusive = true } }
                                )
                        }
                    }
                )
            } else if (it.ebookFiles.size > 1) {

                // With more than one file, the user chooses the format. If both PDF and EPUB are
                // selected, both readers launch, one for each matching file.
                ChooseFileTypeBottomDialog.showDialog(
                    requireContext(),
                    object : ChooseFileTypeBottomDialog.OnItemClick {
                        override fun onSelectVolOrSet(
                            selectPosition: Int,
                            selectPDF: Boolean,
                            selectEpub: Boolean
                        ) {
                            for (ebookFile in it.ebookFiles) {
                                if (ebookFile.type == EbookFileType.Pdf && selectPDF) {
                                    val intent =
                                        Intent(
                                            requireActivity(),
                                            PdfReaderActivity::class.java
                                        )
                                    intent.putExtra("bookId", it.id.toString())
                                    pdfReaderLauncher.launch(intent)
                                } else if (ebookFile.type == EbookFileType.Epub && selectEpub) {
                                    val intent =
                                        Intent(
                                            requireActivity(),
                                            EpubReaderActivity::class.java
                                        )
                                    intent.putExtra("ebookID", it.id)
                                    intent.putExtra("title", it.title)
                                    intent.putExtra(
                                        "fileName",
                                        if (viewModel.position == 0) {
                                            "${it.id}_epub"
                                        } else {
                                            "${it.id}_sample_epub"
                                        }
                                    )
                                    intent.putExtra(
                                        "url",
                                        if (viewModel.position == 0) {
                                            ebookFile.epubFileUrl
                                        } else {
                                            ebookFile.sampleEpubFileUrl
                                        }
                                    )
                                    intent.putExtra("isSample", viewModel.position == 1)
                                    intent.putExtra("isExample", viewModel.position == 1)
                                    intent.putExtra("type", "epub")
                                    intent.putExtra("hasFile", false)
                                    intent.putExtra(EpubConstant.ZIP_PASSWORD, "zipSecret")
                                    intent.putExtra(EpubConstant.ENCRYPTING_KEY, "secret")
                                    intent.putExtra("writerUserId", it.user?.id)
                                    intent.putExtra("writerUserName", it.user?.username)
                                    intent.putExtra("productSetId", it.productSet?.id)
                                    intent.putExtra("category", it.category?.name)
                                    intent.putExtra("purchased", it.purchased)
                                    intent.putExtra("isFree", it.isFree)
                                    intent.putExtra("freeType", it.freeType.rawValue)
                                    intent.putExtra("googleFreeType", it.googleFreeType.rawValue)
                                    intent.putExtra("freeEndedAt", it.discount?.endedAt?.time)
                                    epubReaderLauncher.launch(intent)
                                }
                            }
                        }

                    }
                )
            } else {
                // Exactly one file: it opens directly in the reader matching its type. File types
                // other than PDF and EPUB open nothing.
                for (ebookFile in it.ebookFiles) {
                    if (ebookFile.type == EbookFileType.Pdf) {
                        val intent =
                            Intent(
                                mActivity,
                                PdfReaderActivity::class.java
                            )
                        intent.putExtra("bookId", it.id.toString())
                        pdfReaderLauncher.launch(intent)
                    } else if (ebookFile.type == EbookFileType.Epub) {
                        val intent =
                            Intent(
                                mActivity,
                                EpubReaderActivity::class.java
                            )
                        intent.putExtra("ebookID", it.id)
                        intent.putExtra("title", it.title)
                        intent.putExtra(
                            "fileName",
                            if (viewModel.position == 0) {
                                "${it.id}_epub"
                            } else {
                                "${it.id}_sample_epub"
                            }
                        )
                        intent.putExtra(
                            "url",
                            if (viewModel.position == 0) {
                                ebookFile.epubFileUrl
                            } else {
                                ebookFile.sampleEpubFileUrl
                            }
                        )
                        intent.putExtra("isSample", viewModel.position == 1)
                        intent.putExtra("isExample", viewModel.position == 1)
                        intent.putExtra("type", "epub")
                        intent.putExtra("hasFile", false)
                        intent.putExtra(EpubConstant.ZIP_PASSWORD, "zipSecret")
                        intent.putExtra(EpubConstant.ENCRYPTING_KEY, "secret")
                        intent.putExtra("writerUserId", it.user?.id)
                        intent.putExtra("writerUserName", it.user?.username)
                        intent.putExtra("productSetId", it.productSet?.id)
                        intent.putExtra("category", it.category?.name)
                        intent.putExtra("purchased", it.purchased)
                        intent.putExtra("isFree", it.isFree)
                        intent.putExtra("freeType", it.freeType.rawValue)
                        intent.putExtra("googleFreeType", it.googleFreeType.rawValue)
                        intent.putExtra("freeEndedAt", it.discount?.endedAt?.time)
                        epubReaderLauncher.launch(intent)
                    }
                }
            }
        }
        viewModel.onClickProductSetItem.OnEvent {
            // The first value is the product set id and the second sets isHaveVol. Hiding the
            // library main view lets the product set screen show instead.
            productSetId = it.first
            isHaveVol = it.second
            mainViewModel.showLibraryMain = false
        }
        viewModel.showLoginDialogEvent.OnEvent {
            DialogUtils.loginDialog(
                childFragmentManager,
                object : LoginDialogFragment.LoginDialogListener {
                    override fun onClickSuccess() {
                        // isLoadOnResume is cleared before the reload, so returning to the screen
                        // does not load the library a second time.
                        chooseLoginMethod(null) {
                            isLoadOnResume = false
                            viewModel.selectLibraryData()
                        }
                    }

                }
            )
        }

        viewModel.showDialogLoadingForCompose.OnEvent {
            showLoading()
        }

        viewModel.hideDialogLoadingForCompose.OnEvent {
            dismissDialogLoading()
        }

        viewModel.purchaseEvent.OnEvent {
            mainViewModel.onClickPurchase(it)
        }

        viewModel.removeFormLibrarySuccessEvent.OnEvent {
            viewModel.onShowToastSuccess(getString(co.obdedex.core.R.string.library_remove_sample_form_library_success))
        }

        viewModel.showToastSuccess.OnEvent { message ->
            coroutineScope.launch {
                showSnackBarSuccess(
                    successSnackBarHostState,
                    message
                )
            }
        }

        viewModel.showToastFail.OnEvent { message ->
            coroutineScope.launch {
                showSnackBarFail(failSnackBarHostState, message)
            }
        }

        viewModel.showDialogChangPriceNotice.OnEvent {
            // This fragment is passed as the dialog's callback interface, so the dialog reports
            // back to this screen.
            LibraryChangePriceNoticeDialog.newInstance(
                it,
                this
            )
                .show(
                    childFragmentManager,
                    LibraryChangePriceNoticeDialog::class.java.canonicalName
                )
        }

        viewModel.showErrorMoveFileDialog.OnEvent {
            showErrorMoveFileDialog()
        }
    }
}
