/*
 * Each invocation reads the review at index `review` and passes its review id to the
 * see-more-reply callback.
 */
package co.obdedex.pinto.ui.ebookdetail.composable

import androidx.compose.runtime.State
import co.obdedex.pinto.ui.review.model.UiReviewItem

class SeeMoreReplyClick(
    private val onClickedSeeMoreReply: (String) -> Unit,
    private val review: Int,
    private val reviews: State<List<UiReviewItem>?>
) : () -> Unit {
    override fun invoke() {
        // It falls back to an empty string on null.
        onClickedSeeMoreReply(reviews.value?.get(review)?.id ?: "")
    }
}
