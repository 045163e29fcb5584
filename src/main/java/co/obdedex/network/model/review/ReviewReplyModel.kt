/*
 * Holds one reply to a review for Gson deserialization, with the JSON key "_id" mapped to replyId.
 */
package co.obdedex.network.model.review

import co.obdedex.network.model.user.UserModel
import com.google.gson.annotations.SerializedName

/**
 * isOwner is the only property without a default, so Kotlin callers must always pass it; isLiked,
 * likeCount and isShowReply are var and can change after creation.
 */
data class ReviewReplyModel(
    @SerializedName("_id")
    val replyId: String = "",
    val profileImage: String? = null,
    val profileName: String? = null,
    val createReplyDate: String? = null,
    val updateReplyDate: String? = null,
    val replyMassage: String = "",
    var isLiked: Boolean = false,
    var likeCount: Int = 0,
    var isShowReply: Boolean = false,
    val isOwner: Boolean,
    val user: UserModel? = null
)
