/*
 * Immutable data about one review and its reply; rating and review text may be null, but reply
 * text may not.
 */
package co.obdedex.pinto.ui.review.model

import java.io.Serializable

data class UiAddEditReplyModel(
    val reviewId: String,
    val imageUrl: String,
    val reviewerName: String,
    val publicDate: String,
    val rating: Int?,
    val review: String?,
    val reply: String,
    val isEdit: Boolean
) : Serializable
