/*
 * Records one ebook claim under a subscription title. ebookId and subscriptionTitleId have no
 * defaults, claimedType falls back to UNKNOWN__, and Gson maps the JSON "ebook" field to
 * ebookModel.
 */
package co.obdedex.network.model.subscription

import co.obdedex.network.api.type.SubscriptionType
import co.obdedex.network.model.ebook.EbookModel

import com.google.gson.annotations.SerializedName

import java.util.Date

data class SubscriptionTitleClaimedHistoriesItemModel(
    val claimedAt: Date? = null,
    val claimedType: SubscriptionType = SubscriptionType.UNKNOWN__,
    val ebookId: String,
    @SerializedName("ebook")
    val ebookModel: EbookModel? = null,
    val subscriptionTitleId: String
)
