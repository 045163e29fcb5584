/*
 * Converts a network review item into the UI review model. It keeps each review's isSeeMoreReply
 * flag from the earlier list item with the same id. Null strings become empty, a null rating
 * becomes 0, and isWriter and isSeeMorMessage always start false.
 */
package co.obdedex.pinto.ui.review.model

import co.obdedex.core.base.Mapper
import co.obdedex.network.model.review.EbookReviewItem

class EbookReviewItemToUiReviewItem constructor(
    private val oldReviewItem: List<UiReviewItem>
) : Mapper<EbookReviewItem, UiReviewItem> {

    override fun map(from: EbookReviewItem): UiReviewItem {
        // Linear search per item, so n new items against m old ones cost up to n×m comparisons. An
        // id with no match yields false.
        val oldItem: UiReviewItem? = oldReviewItem.firstOrNull { old ->
            old.id == from.id
        }
        val isSeeMore: Boolean = oldItem != null && oldItem.isSeeMoreReply
        return UiReviewItem(
            id = from.id ?: "",
            profileImageURL = from.profileImageURL ?: "",
            profileName = from.profileName ?: "",
            createAt = from.createAt ?: "",
            updateAt = from.updateAt ?: "",
            reviewRating = from.reviewRating ?: 0,
            reviewRatingLabel = if (from.reviewRating == 0) "0" else from.reviewRating?.toDouble().toString(),
            reviewMessage = from.reviewMessage ?: "",
            likeCount = from.likeCount,
            isLikedReview = from.isLiked,
            isLikedReply = from.reviewReply?.isLiked ?: false,
            isOwner = from.isOwner,
            reviewReply = from.reviewReply,
            hasReply = from.reviewReply != null,
            isSeeMoreReply = isSeeMore,
            isWriter = false,
            isSeeMorMessage = false,
            isUserReviewDeleted = from.user?.deletedAt != null,
            isUserReplyDeleted = from.reviewReply?.user?.deletedAt != null,
            user = from.user
        )
    }
}
