/*
 * Describes one ebook review with its author, rating, likes and optional reply; Gson reads the
 * JSON key _id into id.
 */
package co.obdedex.network.model.review

import co.obdedex.network.model.user.UserModel

import com.google.gson.annotations.SerializedName

import java.util.Date

data class MyEbookReview(
    @SerializedName("_id")
    val id: String? = null,
    val content: String? = null,
    var createdAt: Date? = null,
    val isOwner: Boolean? = null,
    val liked: Boolean? = null,
    val likesCount: Int? = null,
    val rating: Float? = null,
    var updatedAt: Date? = null,
    val user: UserModel? = null,
    val reviewReply: ReviewReply? = null
)
