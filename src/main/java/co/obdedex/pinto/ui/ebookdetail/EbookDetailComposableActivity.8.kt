package co.obdedex.pinto.ui.ebookdetail

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import co.obdedex.network.api.type.EbookFileType
import co.obdedex.network.model.ebook.EbookModel
import co.obdedex.pinto.base.BasePurchaseComposableActivity
import co.obdedex.pinto.ui.ebookdetail.composable.EbookReviewPageComposable
import co.obdedex.pinto.ui.login.LoginDialogFragment
import co.obdedex.pinto.utils.ActionError
import co.obdedex.pinto.utils.DialogUtils
import co.obdedex.pinto.view.bottomdialog.ChooseFileTypeBottomDialog

class EbookDetailComposableActivity : BasePurchaseComposableActivity() {
    companion object {
    }

    @Composable
    fun EbookReviewPage() {
        // The review list fills the screen with 16dp side padding and is pinned to the top start.
        Box(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth()
                .fillMaxHeight(),
            contentAlignment = Alignment.TopStart
        ) {
            // Every callback only forwards to the view model, so all review and reply state stays
            // there and the composable keeps none.
            EbookReviewPageComposable(
                viewModel = viewModel,

                onLikeReview = { viewModel.onLikeReview(it) },
                onUnlikeReview = { viewModel.onUnlikeReview(it) },
                onLikeReply = { viewModel.onLikeReply(it) },
                onUnlikeReply = { viewModel.onUnlikeReply(it) },
                onOpenDialogEditDeleteReview = { viewModel.onOpenDialogEditDeleteReview(it) },
                onOpenDialogEditDeleteReply = { viewModel.onOpenDialogEditDeleteReply(it) },
                onSeeMoreReplyReview = { viewModel.setIsSeeMoreReplyByReviewId(it) },
                onNavigateToUserProfile = { viewModel.navigateToUserProfile(it) },
                onWriteReviewClicked = { viewModel.navigateToAddReview() },
                onOpenDialogReviewSortBy = { viewModel.onOpenDialogReviewSortBy() },
                onOpenAddEditReviewFragment = { viewModel.navigateToAddEditReply(it) },
                collapseReviewMessage = { viewModel.setIsSeeMoreReviewMessageById(it) },
            )
        }
    }

    private fun openLoginDialog() {
        DialogUtils.loginDialog(
            supportFragmentManager,
            object : LoginDialogFragment.LoginDialogListener {
                override fun loading() {

                }

                override fun loginSuccess() {
                    // After login, the book and the user's own rating are reloaded so the screen
                    // shows the signed-in account's data.
                    viewModel.initData(
                        refreshBook = true,
                        refreshMyRating = true
                    )
                }

                override fun dismiss() {

                }

                override fun dismissLoading() {

                }

                override fun loginFail(message: String) {
                    // Login failures are handed to ActionError with this activity as the context.
                    ActionError.checkError(message, this@EbookDetailComposableActivity)
                }

                override fun onRegisterSuccess(email: String) {

                }

            })
    }

    // With several file types the user picks one; otherwise the available file is opened directly.
    private fun haveNoEBook(it: EbookModel) {
        if (it.ebookFiles.size > 1) {
            ChooseFileTypeBottomDialog.showDialog(this,
                object : ChooseFileTypeBottomDialog.OnItemClick {
                    override fun chooseEPUBType() {
                        // The count is stored inside each choice, so dismissing the dialog without
                        // picking a format stores nothing.
                        viewModel.updateEbookFileCountToDB(it.id ?: "", it.ebookFiles.size)
                        intentEpubReaderDownLoadNewFile(it)
                    }

                    override fun choosePDFType() {
                        viewModel.updateEbookFileCountToDB(it.id ?: "", it.ebookFiles.size)
                        intentPDFReaderDownLoadNewFile(it)
                    }
                })
        } else {
            // The file count is stored before any reader opens, as in both dialog choices. With no
            // files the count is still written, but the loop below opens nothing.
            viewModel.updateEbookFileCountToDB(it.id ?: "", it.ebookFiles.size)
            // Only one file can reach here, so this opens the reader matching its type. A type
            // other than Pdf or Epub opens no reader.
            it.ebookFiles.forEach() { file ->
                if (file.type == EbookFileType.Pdf)
                    intentPDFReaderDownLoadNewFile(it)
                else if (file.type == EbookFileType.Epub)
                    intentEpubReaderDownLoadNewFile(it)
            }
        }
    }
}
