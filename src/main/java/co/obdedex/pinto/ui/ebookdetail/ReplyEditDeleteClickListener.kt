/*
 * Handles the reply actions of the edit/delete bottom dialog, sending the review id to the view
 * model for editing or to the activity's delete confirmation.
 */
package co.obdedex.pinto.ui.ebookdetail

import co.obdedex.pinto.view.bottomdialog.review.ReviewEditDeleteBottomDialog

class ReplyEditDeleteClickListener(
    private val activity: EbookDetailComposableActivity
) : ReviewEditDeleteBottomDialog.OnDialogEditDeleteClick {

    override fun onDialogClickEditReview(id: String) {
    }

    override fun onDialogClickDeleteReview(id: String) {
    }

    /**
     * The same review id opens the reply editor, whether it adds or edits a reply.
     */
    override fun onDialogClickEditReply(ebookReviewId: String) {
        activity.viewModel.navigateToAddEditReply(ebookReviewId)
    }

    /**
     * Nothing is deleted here; the activity shows its confirmation dialog first.
     */
    override fun onDialogClickDeleteReply(ebookReviewId: String) {
        activity.showDialogConfirmDeleteReply(ebookReviewId)
    }

}
