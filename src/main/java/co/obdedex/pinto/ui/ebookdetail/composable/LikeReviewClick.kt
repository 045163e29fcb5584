/*
 * On each click, reads the review at index `review` from current state and passes its id to the
 * like callback.
 */
package co.obdedex.pinto.ui.ebookdetail.composable

import androidx.compose.runtime.State
import co.obdedex.pinto.ui.review.model.UiReviewItem

class LikeReviewClick(
    private val onClickedLikeReview: (String) -> Unit,
    private val review: Int,
    private val reviews: State<List<UiReviewItem>?>
) : () -> Unit {
    override fun invoke() {
        // A null list or id sends an empty string.
        onClickedLikeReview(reviews.value?.get(review)?.id ?: "")
    }
}
