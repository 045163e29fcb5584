/*
 * Carries several review ids under the JSON key _ids, plus their shared ebook id; either may be
 * absent.
 */
package co.obdedex.network.model.notification

import com.google.gson.annotations.SerializedName

data class ClickActionEbookReviews (
        @SerializedName("_ids")
        var ids: List<String>? = null,
        @SerializedName("ebookId")
        var ebookId: String? = null
)
