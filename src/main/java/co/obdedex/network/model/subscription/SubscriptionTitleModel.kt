/*
 * Holds one subscription title. Gson maps the JSON "_id" field to id, status defaults to
 * UNKNOWN__, and the nullable id and latestEbookId start as empty strings rather than null.
 */
package co.obdedex.network.model.subscription

import co.obdedex.network.api.type.SubscriptionTitleStatus

import com.google.gson.annotations.SerializedName

import java.util.Date

data class SubscriptionTitleModel(
    @SerializedName("_id")
    var id: String? = "",
    var description: String = "",
    var status: SubscriptionTitleStatus = SubscriptionTitleStatus.UNKNOWN__,
    var title: String = "",
    var createdAt: Date? = null,
    var latestEbookId: String? = "",
    var updatedAt: Date? = null
)
