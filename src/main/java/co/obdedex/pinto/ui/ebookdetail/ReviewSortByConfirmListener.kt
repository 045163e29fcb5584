package co.obdedex.pinto.ui.ebookdetail

import co.obdedex.pinto.ui.review.model.UiReviewFilter
import co.obdedex.pinto.view.bottomdialog.review.ReviewSortByBottomDialog

class ReviewSortByConfirmListener(private val activity: EbookDetailComposableActivity) :
    ReviewSortByBottomDialog.OnReviewSortByConfirm {
    /**
     * Reply expansion state is cleared, then the filter is set, which fetches the list again once
     * the new filter is in place.
     */
    override fun onReviewSortByConfirm(filter: UiReviewFilter) {
        activity.viewModel.clearStateIsSeeMoreReply()
        activity.viewModel.onSetReviewFilter(filter)
    }
}
