/*
 * Renders one lazy-list review row by index and routes each of its clicks to a callback. The row
 * reads its review from the shared State list at composition. Most click lambdas re-read that list
 * when clicked, so they pass the id of whatever review sits at the index at that moment. Reply
 * like and unlike are handed the callback, index and State through LikeReplyClick and
 * UnLikeReplyClick. A profile click is forwarded only for a non-null user.
 */
package co.obdedex.pinto.ui.ebookdetail.composable

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import co.obdedex.network.model.user.UserModel
import co.obdedex.pinto.ui.review.model.UiReviewItem

/**
 * Lazy list item content that renders the review at the given index and sends each click to its
 * callback with that review's id (a reply's like and unlike with the reply's id).
 */
class ReviewItemContent(
    private val onClickedLikeReview: (String) -> Unit,
    private val reviews: State<List<UiReviewItem>?>,
    private val onClickedUnLikeReview: (String) -> Unit,
    private val onClickedLikeReply: (String) -> Unit,
    private val onClickedUnLikeReply: (String) -> Unit,
    private val onClickedReviewSetting: (String) -> Unit,
    private val onClickedReplySetting: (String) -> Unit,
    private val onClickedSeeMoreReply: (String) -> Unit,
    private val onClickedUserProfile: (UserModel) -> Unit,
    private val onClickedReply: (String) -> Unit,
    private val onClickedSeeMoreMessage: (String) -> Unit,
) {

    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // A null list gives a null item, but an index past the list's end throws, because get is
        // used rather than getOrNull.
        val item = reviews.value?.get(index)
        // If the list is null or the review's id is null at click time, callbacks receive an empty
        // string instead of an id.
        EbookReviewItemComposable(
            item = item,
            onClickedLikeReview = { onClickedLikeReview(reviews.value?.get(index)?.id ?: "") },
            onClickedUnLikeReview = { onClickedUnLikeReview(reviews.value?.get(index)?.id ?: "") },
            onClickedLikeReply = LikeReplyClick(onClickedLikeReply, index, reviews),
            onClickedUnLikeReply = UnLikeReplyClick(onClickedUnLikeReply, index, reviews),
            onClickedReviewSetting = { onClickedReviewSetting(reviews.value?.get(index)?.id ?: "") },
            onClickedReplySetting = { onClickedReplySetting(reviews.value?.get(index)?.id ?: "") },
            onClickedSeeMoreReply = { onClickedSeeMoreReply(reviews.value?.get(index)?.id ?: "") },
            onClickedProfileUser = { user -> user?.let(onClickedUserProfile) },
            onClickedReply = { onClickedReply(reviews.value?.get(index)?.id ?: "") },
            onClickedSeeMoreMessage = { onClickedSeeMoreMessage(reviews.value?.get(index)?.id ?: "") },
        )
    }
}
