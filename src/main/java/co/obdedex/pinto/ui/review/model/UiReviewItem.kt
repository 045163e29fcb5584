/*
 * Holds one review's display data: author profile, dates, rating, message, like state, ownership
 * and deletion flags, and an optional reply.
 */
package co.obdedex.pinto.ui.review.model

import co.obdedex.network.model.review.ReviewReplyModel
import co.obdedex.network.model.user.UserModel

/**
 * Only var fields change in place; changing vals such as hasReply needs copy(), while isWriter and
 * user may be omitted.
 */
data class UiReviewItem(
    val id: String,
    val profileImageURL: String,
    val profileName: String,
    var createAt: String,
    var updateAt: String,
    var reviewRating: Int,
    val reviewRatingLabel: String,
    var reviewMessage: String,
    var likeCount: Int,
    var isLikedReview: Boolean,
    val isOwner: Boolean,
    val reviewReply: ReviewReplyModel?,
    val isWriter: Boolean = false,
    val hasReply: Boolean,
    val isSeeMoreReply: Boolean,
    val isSeeMorMessage: Boolean,
    val isLikedReply: Boolean,
    val isUserReviewDeleted: Boolean,
    val isUserReplyDeleted: Boolean,
    val user: UserModel?= null,
)
