/*
 * On each click, reads the review at index `review` from current state and passes its id to the
 * unlike callback.
 */
package co.obdedex.pinto.ui.ebookdetail.composable

import androidx.compose.runtime.State
import co.obdedex.pinto.ui.review.model.UiReviewItem

class UnLikeReviewClick(
    private val onClickedUnLikeReview: (String) -> Unit,
    private val review: Int,
    private val reviews: State<List<UiReviewItem>?>
) : () -> Unit {
    override fun invoke() {
        // A null list or id sends an empty string.
        onClickedUnLikeReview(reviews.value?.get(review)?.id ?: "")
    }
}
