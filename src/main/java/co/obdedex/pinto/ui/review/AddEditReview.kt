/*
 * Turns a review row into a navigation event for the add/edit review screen, and does nothing for
 * rows flagged as blocked.
 */
package co.obdedex.pinto.ui.review

import co.obdedex.network.model.ebook.EbookModel
import co.obdedex.pinto.ui.review.model.MyReviewToAddEditReviewModel
import co.obdedex.pinto.ui.review.model.UiEbookReviewToGetGC

internal suspend fun EbookReviewToGetGCComposableViewModel.addEditReview(item: UiEbookReviewToGetGC) {
    if (item.blockedEbook) {
        return
    }

    // The ebook model is built from the row's id alone.
    val emptyEbook = EbookModel(item.id)
    val input = MyReviewToAddEditReviewModel.Params(emptyEbook)
    val review = MyReviewToAddEditReviewModel.map(input)
    navigateToAddEditReviewEvent.emit(review)
}
