/*
 * Handles the review actions of the edit/delete bottom dialog, opening the add-review screen or
 * the activity's delete confirmation for the current ebook's review.
 */
package co.obdedex.pinto.ui.ebookdetail

import co.obdedex.pinto.view.bottomdialog.review.ReviewEditDeleteBottomDialog

class ReviewEditDeleteClickListener(
    private val activity: EbookDetailComposableActivity
) : ReviewEditDeleteBottomDialog.OnDialogEditDeleteClick {

    /**
     * The id argument is not passed on; the activity chooses the review to edit.
     */
    override fun onDialogClickEditReview(id: String) {
        activity.navigateToAddReview()
    }

    /**
     * The id is not passed on here either; nothing is deleted until the user confirms.
     */
    override fun onDialogClickDeleteReview(id: String) {
        activity.showDialogConfirmDeleteReview()
    }

    override fun onDialogClickEditReply(ebookReviewId: String) {
    }

    override fun onDialogClickDeleteReply(ebookReviewId: String) {
    }
}
