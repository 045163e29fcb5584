/*
 * Wraps one user subscription title read from the JSON field "node", null by default.
 */
package co.obdedex.network.model.subscription

import com.google.gson.annotations.SerializedName

data class SubscriptionTitlesEdgeModel(
    @SerializedName("node")
    var userSubscriptionTitle: UserSubscriptionTitleModel? = null
)
