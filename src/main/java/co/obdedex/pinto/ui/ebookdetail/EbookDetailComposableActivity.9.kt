package co.obdedex.pinto.ui.ebookdetail

import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatDialog
import co.obdedex.network.api.type.EbookFileType
import co.obdedex.network.api.type.EbookStatus
import co.obdedex.network.model.ebook.EbookModel
import co.obdedex.network.model.ebook.checkPurchased
import co.obdedex.pinto.base.BasePurchaseComposableActivity
import co.obdedex.pinto.ui.epub.EpubReaderActivity
import co.obdedex.pinto.ui.reader.PdfReaderActivity
import co.obdedex.pinto.utils.DialogUtils
import com.obdedex.epubreader.util.EpubConstant
import android.content.Intent
import core.R

class EbookDetailComposableActivity : BasePurchaseComposableActivity() {

    // ==================== Reader Navigation ====================

    private fun intentEpubReaderDownLoadNewFile(eBookModel: EbookModel) {
        // Every Epub entry in ebookFiles starts its own reader, so a list with two Epub entries
        // opens two screens, and a list with none opens nothing.
        for (item in eBookModel.ebookFiles) {
            if (item.type == EbookFileType.Epub) {
                // The writer branch marks the book as purchased and non-sample and always reads
                // mainFileUrl, whatever checkPurchased returns.
                if (viewModel.getIsWriter()) {
                    val intent = Intent(this@EbookDetailComposableActivity, EpubReaderActivity::class.java)
                    intent.putExtra("ebookID", eBookModel.id)
                    intent.putExtra("title", eBookModel.title)
                    intent.putExtra("fileName", "${eBookModel.id}_epub")
                    intent.putExtra("url", item.mainFileUrl)
                    intent.putExtra("type", "epub")
                    intent.putExtra(EpubConstant.ZIP_PASSWORD, "zipSecret")
                    intent.putExtra(EpubConstant.ENCRYPTING_KEY, "secret")
                    intent.putExtra("ebookCoverImage", eBookModel.coverImageUrl)
                    intent.putExtra("writerUserId", eBookModel.user?.id)
                    intent.putExtra("writerUserName", eBookModel.user?.username)
                    intent.putExtra("productSetId", eBookModel.productSet?.id)
                    intent.putExtra("category", eBookModel.category?.name)
                    intent.putExtra("isSample", false)
                    intent.putExtra("isExample", false)
                    intent.putExtra("purchased", true)
                    intent.putExtra("isFree", eBookModel.isFree)
                    intent.putExtra("isWriter", viewModel.getIsWriter())
                    intent.putExtra("freeType", eBookModel.freeType.rawValue)
                    intent.putExtra("googleFreeType", eBookModel.googleFreeType.rawValue)
                    // freeEndedAt is null when there is no discount or no end time; the reader
                    // receives a null extra in that case rather than a missing key.
                    intent.putExtra("freeEndedAt", eBookModel.discount?.endedAt?.time)
                    startActivity(intent)
                } else {
                    // Purchased books, and free books already added to the library, open in full
                    val isSample = if (checkPurchased(eBookModel) || ((eBookModel.originalPriceThb ?: 0.0) == 0.0 && eBookModel.addedToLibrary == true)) false else true
                    val intent = Intent(this@EbookDetailComposableActivity, EpubReaderActivity::class.java)
                    intent.putExtra("ebookID", eBookModel.id)
                    intent.putExtra("title", eBookModel.title)
                    // The file name follows checkPurchased only, so a free library book that opens
                    // in full (isSample false) is still stored under the "_sample_epub" name.
                    intent.putExtra(
                        "fileName",
                        if (checkPurchased(eBookModel)) "${eBookModel.id}_epub" else "${eBookModel.id}_sample_epub",
                    )
                    // Owners read the copy stored locally when epubUrlFormDB is non-empty and fall
                    // back to mainFileUrl otherwise; non-owners always get sampleFileUrl,
                    // whichever branch runs.
                    intent.putExtra(
                        "url",
                        if ((eBookModel.epubUrlFormDB).isNotEmpty())
                            (
                                if (checkPurchased(eBookModel)) {
                                    eBookModel.epubUrlFormDB
                                } else {
                                    item.sampleFileUrl
                                }
                            )
                        else
                            (
                                if (checkPurchased(eBookModel)) {
                                    item.mainFileUrl
                                } else {
                                    item.sampleFileUrl
                                }
                            ),
                    )
                    intent.putExtra("type", "epub")
                    intent.putExtra(EpubConstant.ZIP_PASSWORD, "zipSecret")
                    intent.putExtra(EpubConstant.ENCRYPTING_KEY, "secret")
                    intent.putExtra("ebookCoverImage", eBookModel.coverImageUrl)
                    intent.putExtra("writerUserId", eBookModel.user?.id)
                    intent.putExtra("writerUserName", eBookModel.user?.username)
                    intent.putExtra("productSetId", eBookModel.productSet?.id)
                    intent.putExtra("category", eBookModel.category?.name)
                    intent.putExtra("isSample", isSample)
                    intent.putExtra("isExample", isSample)
                    intent.putExtra("purchased", checkPurchased(eBookModel))
                    intent.putExtra("isFree", eBookModel.isFree)
                    intent.putExtra("isWriter", viewModel.getIsWriter())
                    intent.putExtra("freeType", eBookModel.freeType.rawValue)
                    intent.putExtra("googleFreeType", eBookModel.googleFreeType.rawValue)
                    intent.putExtra("freeEndedAt", eBookModel.discount?.endedAt?.time)
                    // Non-owners open through resultEpubReader so this screen can react to the
                    // reader's result; owners have nothing to come back for and use a plain
                    // startActivity.
                    if (!checkPurchased(eBookModel))
                        resultEpubReader.launch(intent)
                    else
                        startActivity(intent)
                }
            }
        }
    }

    private fun intentPDFReaderDownLoadNewFile(eBookModel: EbookModel) {
        for (item in eBookModel.ebookFiles) {
            if (item.type == EbookFileType.Pdf) {
                val intent = Intent(this@EbookDetailComposableActivity, PdfReaderActivity::class.java)
                intent.putExtra("bookId", eBookModel.id)
                // isSample comes from viewModel.clickReadSample and not from ownership, so an
                // owner who tapped "read sample" still gets the sample flag.
                intent.putExtra("isSample", viewModel.clickReadSample)
                // The same ownership split as the Epub path: non-owners go through resultPdfReader
                // so the result comes back to this screen.
                if (!checkPurchased(eBookModel))
                    resultPdfReader.launch(intent)
                else
                    startActivity(intent)
            }
        }
    }

    private fun intentEpubReaderSampleDownLoadNewFile(eBookModel: EbookModel) {
        for (item in eBookModel.ebookFiles) {
            if (item.type == EbookFileType.Epub) {
                val intent = Intent(this@EbookDetailComposableActivity, EpubReaderActivity::class.java)
                // This passes ebookID as a String, while the full-read path passes the raw id, so
                // a reader that wants one type finds null or a different type on the other path.
                intent.putExtra("ebookID", eBookModel.id.toString())
                intent.putExtra("title", eBookModel.title)
                intent.putExtra("fileName", "${eBookModel.id}_sample_epub")
                intent.putExtra("url", item.sampleFileUrl)
                intent.putExtra("type", "epub")
                intent.putExtra("isSample", true)
                intent.putExtra(EpubConstant.ZIP_PASSWORD, "zipsecret")
                intent.putExtra(EpubConstant.ENCRYPTING_KEY, "secret")
                intent.putExtra("ebookCoverImage", eBookModel.coverImageUrl)
                intent.putExtra("writerUserId", eBookModel.user?.id)
                intent.putExtra("writerUserName", eBookModel.user?.username)
                intent.putExtra("productSetId", eBookModel.productSet?.id)
                intent.putExtra("category", eBookModel.category?.name)
                intent.putExtra("purchased", checkPurchased(eBookModel))
                intent.putExtra("isFree", eBookModel.isFree)
                intent.putExtra("isWriter", viewModel.getIsWriter())
                intent.putExtra("freeType", eBookModel.freeType.rawValue)
                intent.putExtra("googleFreeType", eBookModel.googleFreeType.rawValue)
                intent.putExtra("freeEndedAt", eBookModel.discount?.endedAt?.time)
                resultEpubReader.launch(intent)
            }
        }
    }

    private fun intentPDFReaderSampleDownLoadNewFile(eBookModel: EbookModel) {
        for (item in eBookModel.ebookFiles) {
            if (item.type == EbookFileType.Pdf) {
                val intent = Intent(this@EbookDetailComposableActivity, PdfReaderActivity::class.java)
                // bookId is a String here but the raw id in intentPDFReaderDownLoadNewFile; both
                // readers must accept the type that each path sends.
                intent.putExtra("bookId", eBookModel.id.toString())
                intent.putExtra("isSample", true)
                resultPdfReader.launch(intent)
            }
        }
    }

    /**
     * Both launchers are lateinit and must be registered before any reader opens; launching
     * earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var resultEpubReader: ActivityResultLauncher<Intent>
    private lateinit var resultPdfReader: ActivityResultLauncher<Intent>

    // ==================== Dialog Management ====================

    private fun navigateToAddReview() {
        val status = viewModel.eBookModel.value?.status
        // A null model or status passes this check, so only a known Removed or Hidden status
        // blocks adding a review.
        if (status != EbookStatus.Removed && status != EbookStatus.Hidden) {
            viewModel.navigateToAddReview()
        } else {
            DialogUtils.showErrorDialogWithTitle(
                this@EbookDetailComposableActivity,
                getString(R.string.error_review_title),
                getString(R.string.error_review_des),
            )
        }
    }

    private fun showDialogConfirmDeleteReview() {
        DialogUtils.showDialogTwoButtonWithoutImage(
            this@EbookDetailComposableActivity,
            getString(R.string.confirm_delete),
            getString(R.string.add_edit_dialog_confirm_delete_description),
            getString(R.string.action_cancel),
            getString(R.string.action_confirm),
            object : DialogUtils.Companion.DialogTwoButtonListener {
                override fun onButtonRightClick(dialog: AppCompatDialog) {
                    // The dialog is dismissed before the delete starts, so it cannot be tapped
                    // twice while deleteReview runs.
                    dialog.dismiss()
                    viewModel.deleteReview()
                }

                override fun onButtonLeftClick(dialog: AppCompatDialog) {
                    dialog.dismiss()
                }
            },
        )
    }

    private fun showDialogConfirmDeleteReply(ebookReviewId: String) {
        DialogUtils.showDialogTwoButtonWithoutImage(
            this@EbookDetailComposableActivity,
            getString(R.string.add_edit_dialog_confirm_delete_reply_title),
            getString(R.string.add_edit_dialog_confirm_delete_reply_description),
            getString(R.string.action_cancel),
            getString(R.string.action_confirm),
            object : DialogUtils.Companion.DialogTwoButtonListener {
                override fun onButtonRightClick(dialog: AppCompatDialog) {
                    dialog.dismiss()
                    // The reply flag is cleared before deleteReply runs, so the UI updates at once
                    // without waiting for the delete result.
                    viewModel.setHasReplyById(ebookReviewId, false)
                    viewModel.deleteReply(ebookReviewId)
                }

                override fun onButtonLeftClick(dialog: AppCompatDialog) {
                    dialog.dismiss()
                }
            },
        )
    }

    companion object
}
