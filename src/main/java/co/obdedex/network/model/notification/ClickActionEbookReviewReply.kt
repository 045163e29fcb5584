/*
 * Identifies a review reply by its own _id, together with the review and ebook it belongs to, all
 * nullable.
 */
package co.obdedex.network.model.notification

import com.google.gson.annotations.SerializedName

data class ClickActionEbookReviewReply(
        @SerializedName("_id")
        var id: String? = null,
        @SerializedName("ebookReviewId")
        var ebookReviewId: String? = null,
        @SerializedName("ebookId")
        var ebookId: String? = null
)
