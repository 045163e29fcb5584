package co.obdedex.pinto.ui.ebookdetail

import co.obdedex.pinto.ui.review.model.UiReviewFilter
import co.obdedex.pinto.view.bottomdialog.review.ReviewSortByBottomDialog

class ReviewSortByConfirmListener(private val activity: EbookDetailComposableActivity) :
    ReviewSortByBottomDialog.OnReviewSortByConfirm {
    /**
     * Order matters: reply expansion state is cleared and the filter is set before the list is
     * fetched again.
     */
    override fun onReviewSortByConfirm(filter: UiReviewFilter) {
        activity.viewModel.clearStateIsSeeMoreReply()
        activity.viewModel.onSetReviewFilter(filter)
        // true is passed so the list is fetched again with the new filter.
        activity.viewModel.getReviewList(true)
    }
}
