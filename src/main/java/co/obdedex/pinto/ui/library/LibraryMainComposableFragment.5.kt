package co.obdedex.pinto.ui.library

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatDialog
import androidx.lifecycle.lifecycleScope
import co.obdedex.core.amplitude.enum_.AmplitudeSource
import co.obdedex.core.base.BaseComposableFragment
import co.obdedex.core.utils.MyIntent
import co.obdedex.database.MyDatabase
import co.obdedex.network.api.type.EbookFileType
import co.obdedex.network.model.ebook.EbookModel
import co.obdedex.pinto.manager.connectivity.InternetConnection
import co.obdedex.pinto.ui.ebookdetail.EbookDetailComposableActivity
import co.obdedex.pinto.ui.library.model.LibraryMainContentState
import co.obdedex.pinto.ui.library.model.UiLibraryItemModel
import co.obdedex.pinto.ui.main.MainActivity
import co.obdedex.pinto.ui.review.AddReviewActivity
import co.obdedex.pinto.ui.review.model.UiAddEditReviewModel
import co.obdedex.pinto.utils.DialogUtils
import co.obdedex.pinto.view.bottomdialog.ChooseFileTypeBottomDialog
import co.obdedex.pinto.view.bottomdialog.EBookBottomSheetDialog
import co.obdedex.pinto.view.bottomdialog.library.LibraryChangePriceNoticeDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LibraryMainComposableFragment : BaseComposableFragment(),
    LibraryChangePriceNoticeDialog.LibraryChangePriceNoticeDialogInterface {

    companion object {
        fun newInstance(): LibraryMainComposableFragment {
            return LibraryMainComposableFragment()
        }
    }

    private val resultReviewActivity: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Any return from the review screen, including a cancel, clears all three cached lists
            // and reloads the library from the service.
            viewModel.clearLibraryItem()
            viewModel.clearSampleItem()
            viewModel.clearReviewItem()
            viewModel.callServiceLibrary()
        }

    private fun openDialogEbookOption(uiLibraryItemModel: UiLibraryItemModel, position: Int) {

        // ebookModel is asserted non-null, so an item without one throws here.
        EBookBottomSheetDialog.showEBookBottomSheetDialog(
            requireContext(),
            uiLibraryItemModel.ebookModel!!,
            uiLibraryItemModel.finished,
            object : EBookBottomSheetDialog.OnClickBookOption {
                override fun clickEbookDetail(eBookModel: EbookModel) {
                    val intent = Intent(mActivity, EbookDetailComposableActivity::class.java)
                    intent.putExtra("ebookId", eBookModel.id)
                    intent.putExtra(
                        "extra-source",
                        AmplitudeSource.LIBRARY.rawValue
                    )
                    mActivity.startActivity(intent)
                }

                override fun clickEbookDownload(eBookModel: EbookModel) {
                    // The warning dialog is shown only on a non-Wi-Fi connection; on Wi-Fi this
                    // callback does nothing.
                    if (!InternetConnection.checkUsingWifi(requireContext())) {
                        DialogUtils.showDialogWifiReminder(
                            requireActivity(),
                            "ดาวน์โหลดโดยไม่ใช้ Wi-Fi",
                            core.R.drawable.icon_exclamation_circle,
                            "ขณะนี้คุณกำลังใช้เครือข่ายสัญญาณ" + "\n" + "อินเทอร์เน็ตส่วนตัว " + "\n" + "คุณต้องการดำเนินการต่อใช่หรือไม่?",
                            "ยกเลิก",
                            "ยืนยัน",
                            WifiReminderListener()
                        )
                    }

                }

                override fun clickEbookReadPDF(eBookModel: EbookModel) {
                    // Stores how many files the ebook has before switching the stored type. An
                    // ebook with a null id is stored under an empty string.
                    viewModel.updateEbookFileCountToDB(eBookModel.id ?: "", eBookModel.ebookFiles.size)
                    viewModel.updateTypeEBookAndGetFormDB(eBookModel, "pdf")
                }

                override fun clickEbookReadEPUB(eBookModel: EbookModel) {
                    viewModel.updateEbookFileCountToDB(eBookModel.id ?: "", eBookModel.ebookFiles.size)
                    viewModel.updateTypeEBookAndGetFormDB(eBookModel, "epub")
                }

                override fun clickRemove(eBbookID: String, position: Int) {
                    if (activity is MainActivity) {
                        // position 0 is the main library tab; any other value is taken as the
                        // sample tab.
                        if (viewModel.position == 0) {
                            viewModel.getListUiLibraryItem()[position].haveFile = false
                            // The flag is changed on the item in place, so SetChange is posted
                            // before the file removal to make the tab redraw at once.
                            viewModel.libraryMainContentState.value =
                                LibraryMainContentState.SetChange
                            // Removal runs in the fragment's lifecycleScope, not the view's, so it
                            // can outlive the view. The item is read again by position inside the
                            // coroutine, so a list change in between can target a different item
                            // or throw.
                            lifecycleScope.launch {
                                viewModel.removeEbookFile(viewModel.getListUiLibraryItem()[position])
                            }
                        } else {
                            viewModel.getSampleListUiLibraryItem()[position].haveFile = false
                            viewModel.librarySampleContentState.value =
                                LibraryMainContentState.SetChange
                            lifecycleScope.launch {
                                viewModel.removeEbookFile(viewModel.getSampleListUiLibraryItem()[position])
                            }
                        }
                    }
                }

                override fun clickChooseFinished(eBookModel: EbookModel, position: Int) {
                    // The finished flag is written to the database on the calling thread, then
                    // mirrored into the in-memory item at this position.
                    MyDatabase.getDatabase().libraryQuery()?.updateEbookFinishedStatus(
                        eBookModel.id ?: "",
                        true
                    )
                    viewModel.updateLocal(isShowBasicDialog = false)
                    if (activity is MainActivity) {
                        if (viewModel.position == 0) {
                            viewModel.getListUiLibraryItem()[position].finished = true
                            // SetChange is posted before Success with the same list instance. An
                            // observer that skips equal values would then still see a change after
                            // the item was edited in place.
                            viewModel.libraryMainContentState.value =
                                LibraryMainContentState.SetChange
                            viewModel.libraryMainContentState.value =
                                LibraryMainContentState.Success(viewModel.getListUiLibraryItem())
                        } else {
                            viewModel.getSampleListUiLibraryItem()[position].finished = true
                            viewModel.librarySampleContentState.value =
                                LibraryMainContentState.SetChange
                            viewModel.librarySampleContentState.value =
                                LibraryMainContentState.Success(viewModel.getSampleListUiLibraryItem())
                        }
                    }
                }

                override fun clickChooseCurrentRead(eBookModel: EbookModel, position: Int) {
                    MyDatabase.getDatabase().libraryQuery()?.updateEbookFinishedStatus(
                        eBookModel.id ?: "",
                        false
                    )
                    viewModel.updateLocal(isShowBasicDialog = false)
                    if (activity is MainActivity) {
                        if (viewModel.position == 0) {
                            viewModel.getListUiLibraryItem()[position].finished = false
                            viewModel.libraryMainContentState.value =
                                LibraryMainContentState.SetChange
                            viewModel.libraryMainContentState.value =
                                LibraryMainContentState.Success(viewModel.getListUiLibraryItem())
                        } else {
                            viewModel.getSampleListUiLibraryItem()[position].finished = false
                            viewModel.librarySampleContentState.value =
                                LibraryMainContentState.SetChange
                            viewModel.librarySampleContentState.value =
                                LibraryMainContentState.Success(viewModel.getSampleListUiLibraryItem())
                        }
                    }
                }

                override fun clickShareEbook(eBookModel: EbookModel) {
                    MyIntent.shareToSocial(
                        requireActivity(),
                        eBookModel.title ?: "",
                        "https://bookstore.example/ebooks/" + eBookModel.id
                    )
                }

                // Picks the main or sample list by the current tab. The position is used as an
                // index into that list.
                override fun clickDownload(position: Int) {
                    if (viewModel.position == 0) {
                        checkMainFile(position)
                    } else {
                        checkSampleFlie(position)
                    }
                }

                override fun clickPurchase(eBookModel: EbookModel) {
                    viewModel.onClickPurchase(eBookModel)
                }

                override fun clickAddReview(eBookModel: EbookModel) {
                    // Add and edit open the same screen with the same model: only the ebook id and
                    // isSelectRating are set, and the other fields are empty strings or null.
                    val uiAddEditReviewModel = UiAddEditReviewModel(
                        eBookId = eBookModel.id ?: "",
                        "",
                        "",
                        "",
                        null,
                        null,
                        isSelectRating = true
                    )
                    val intent = Intent(requireActivity(), AddReviewActivity::class.java)
                    intent.putExtra("uiAddEditReviewModel", uiAddEditReviewModel)
                    resultReviewActivity.launch(intent)
                }

                override fun clickEditReview(eBookModel: EbookModel) {
                    val uiAddEditReviewModel = UiAddEditReviewModel(
                        eBookId = eBookModel.id ?: "",
                        "",
                        "",
                        "",
                        null,
                        null,
                        isSelectRating = true
                    )
                    val intent = Intent(requireActivity(), AddReviewActivity::class.java)
                    intent.putExtra("uiAddEditReviewModel", uiAddEditReviewModel)
                    resultReviewActivity.launch(intent)
                }

                override fun clickRemoveFromLibrary(eBookModel: EbookModel) {
                    DialogUtils.showDialogTwoButtonWithoutImageBorderButton(
                        requireActivity(),
                        getString(core.R.string.in_app_purchase_remove_from_library_title),
                        getString(core.R.string.in_app_purchase_remove_from_library_detail),
                        getString(core.R.string.action_cancel),
                        getString(core.R.string.action_confirm),
                        RemoveFromLibraryListener(this@LibraryMainComposableFragment, eBookModel)
                    )
                }

                override fun clickMoveToTagCloud(eBookModel: EbookModel) {
                    viewModel.moveSingleItemToTagCloud(eBookModel)
                }

                override fun clickMoveToLibrary(eBookModel: EbookModel) {
                    viewModel.moveSingleToLibraryItem(eBookModel)
                }
            },
            viewModel.position == 1,
            viewModel.mainTabPosition == 1,
            position,
        )

    }

    /**
     * Both buttons only dismiss the dialog.
     */
    private class WifiReminderListener : DialogUtils.Companion.DialogTwoButtonListener {

        override fun onLeftButtonClick(dialog: AppCompatDialog) {
            dialog.dismiss()
        }

        override fun onRightButtonClick(dialog: AppCompatDialog) {
            dialog.dismiss()
        }
    }

    // Removes the book from the local library and refreshes the list of the current tab.
    internal inner class RemoveFromLibraryListener(
        private val fragment: LibraryMainComposableFragment,
        private val eBookModel: EbookModel,
    ) : DialogUtils.Companion.DialogTwoButtonListener {

        override fun onLeftButtonClick(dialog: AppCompatDialog) {
            dialog.dismiss()
        }

        /**
         * Deletes the row, then counts what is left for this id; the UI list is updated only when
         * that count is 0. If libraryQuery() is null the count is null, so deleted is false and
         * the list stays as it is.
         */
        override fun onRightButtonClick(dialog: AppCompatDialog) {
            // Runs in the view lifecycle scope, so the launch is cancelled when the view is
            // destroyed; in that case the dialog is not dismissed by this block.
            fragment.viewLifecycleOwner.lifecycleScope.launch {
                val ebookId = eBookModel.id ?: ""

                // Database work runs on the IO dispatcher, and the state values are set back on
                // the view lifecycle scope's main dispatcher.
                val deleted = withContext(Dispatchers.IO) {
                    MyDatabase.getDatabase().libraryQuery()?.deleteEbookByID(ebookId)
                    MyDatabase.getDatabase().libraryQuery()?.getNumberOfEbookForDelete(ebookId) == 0
                }

                if (deleted && fragment.activity is MainActivity) {
                    val viewModel = fragment.viewModel

                    if (viewModel.position == 0) {
                        // Clears the library cursor before dropping the item locally, so the next
                        // load does not continue from the old cursor position.
                        viewModel.clearCursorLibrary()
                        // Removes every entry whose ebook id matches, not just the tapped row; an
                        // empty id also matches entries whose id is an empty string.
                        viewModel.getListUiLibraryItem().removeAll { it.ebookModel?.id == ebookId }

                        // An empty list after removal must switch the tab to Empty rather than
                        // Success with no items.
                        viewModel.libraryMainContentState.value = if (viewModel.getListUiLibraryItem().isEmpty()) {
                            LibraryMainContentState.Empty
                        } else {
                            LibraryMainContentState.Success(viewModel.getListUiLibraryItem())
                        }
                    } else {
                        // The sample tab keeps its own cursor and list, so only that pair is reset
                        // here.
                        viewModel.clearCursorSampleLibrary()
                        viewModel.getSampleListUiLibraryItem().removeAll { it.ebookModel?.id == ebookId }

                        viewModel.librarySampleContentState.value =
                            if (viewModel.getSampleListUiLibraryItem().isEmpty()) {
                                LibraryMainContentState.Empty
                            } else {
                                LibraryMainContentState.Success(
                                    viewModel.getSampleListUiLibraryItem()
                                )
                            }
                    }
                }

                dialog.dismiss()
            }
        }
    }

    private fun checkMainFile(position: Int) {

        // An item with an empty file list cannot be downloaded, so the cursor is reset and the
        // library reloaded. A null file list skips this branch.
        if (viewModel.getListUiLibraryItem()[position].ebookModel?.ebookFiles?.isEmpty() == true) {
            DialogUtils.showErrorDialogOneButton(
                requireActivity(),
                getString(core.R.string.exception_title),
                "ขออภัยในความไม่สะดวก พบปัญหาในการโหลดไฟล์อีบุ๊ก ระบบะจะดำเนินการโหลดชั้นหนังสือใหม่อีกครั้ง",
                object : DialogUtils.Companion.DialogOneButtonListener {
                    override fun onButtonClick(dialog: AppCompatDialog) {
                        viewModel.clearCursorLibrary()
                        viewModel.callServiceLibrary()
                        dialog.dismiss()
                    }
                }
            )
        } else {
            // More than one file lets the user pick a format. A null list counts as 0 files.
            if ((viewModel.getListUiLibraryItem()[position].ebookModel?.ebookFiles?.size ?: 0) > 1) {
                ChooseFileTypeBottomDialog.showDialog(
                    requireContext(),
                    object : ChooseFileTypeBottomDialog.OnItemClick {
                        override fun chooseEPUBType() {
                            intentEpubDownLoadNewFile(
                                viewModel.getListUiLibraryItem()[position],
                                position
                            )
                        }

                        override fun choosePDFType() {
                            intentPDFDownLoadNewFile(
                                viewModel.getListUiLibraryItem()[position],
                                position
                            )
                        }
                    }
                )
            } else {
                viewModel.getListUiLibraryItem()[position].ebookModel?.ebookFiles?.let {
                    // With one file, its type picks the download path; types other than Pdf and
                    // Epub start nothing. With a null list, nothing runs.
                    for (item in it) {
                        if (item.type == EbookFileType.Pdf) {
                            intentPDFDownLoadNewFile(
                                viewModel.getListUiLibraryItem()[position],
                                position
                            )
                        } else if (item.type == EbookFileType.Epub) {
                            intentEpubDownLoadNewFile(
                                viewModel.getListUiLibraryItem()[position],
                                position
                            )
                        }
                    }
                }
            }


        }
    }

}
