/*
 * Holds one ebook review: the profile fields, rating, message and like state, with an optional
 * reply and user.
 */
package co.obdedex.network.model.review

import co.obdedex.network.model.user.UserModel

/**
 * Rating and message may be null. likeCount and totalCount start at 0, and isLiked and isOwner
 * start at false. The var fields can change after creation.
 */
data class EbookReviewItem(
    val id : String? = null,
    val profileImageURL: String? = null,
    val profileName: String? = null,
    var createAt: String? = null,
    var updateAt: String? = null,
    var reviewRating: Int? = null,
    var reviewMessage: String? = null,
    var likeCount: Int = 0,
    var isLiked: Boolean = false,
    val isOwner: Boolean = false,
    val reviewReply : ReviewReplyModel? = null,
    val user: UserModel? = null,
    var totalCount: Int = 0
)
