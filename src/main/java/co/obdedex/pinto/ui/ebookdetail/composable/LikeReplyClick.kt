/*
 * On each click, passes the reply id of the review at the stored index `review` to the like-reply
 * callback.
 */
package co.obdedex.pinto.ui.ebookdetail.composable

import androidx.compose.runtime.State
import co.obdedex.pinto.ui.review.model.UiReviewItem

class LikeReplyClick(
    private val onClickedLikeReply: (String) -> Unit,
    private val review: Int,
    private val reviews: State<List<UiReviewItem>?>
) : () -> Unit {
    override fun invoke() {
        // The list is read at click time, and a null list, review or reply gives an empty string.
        onClickedLikeReply(reviews.value?.get(review)?.reviewReply?.replyId ?: "")
    }
}
