/*
 * Describes a review that adds edit time, deletion time and campaign gold coin to the basic review
 * data; Gson reads the JSON key _id into id.
 */
package co.obdedex.network.model.review

import co.obdedex.network.model.user.UserModel

import com.google.gson.annotations.SerializedName

import java.util.Date

/**
 * Every field is nullable with a null default, so keys missing from the JSON stay null.
 */
data class MyReviewed(
    @SerializedName("_id")
    val id: String? = null,
    val content: String? = null,
    val createdAt: Date? = null,
    val deletedAt: Date? = null,
    val editedAt: Date? = null,
    val isOwner: Boolean? = null,
    val liked: Boolean? = null,
    val likesCount: Int? = null,
    val rating: Float? = null,
    val reviewCampaignGoldCoin: Float? = null,
    val updatedAt: Date? = null,
    val user: UserModel? = null
)
