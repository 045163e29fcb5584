/*
 * Wraps one claimed-history item, which Gson fills from the JSON field "node"; it defaults to
 * null.
 */
package co.obdedex.network.model.subscription

import com.google.gson.annotations.SerializedName

data class SubscriptionTitleClaimedHistoriesEdgeModel(
    @SerializedName("node")
    var subscriptionTitleClaimedHistoriesItemModel: SubscriptionTitleClaimedHistoriesItemModel? = null
)
