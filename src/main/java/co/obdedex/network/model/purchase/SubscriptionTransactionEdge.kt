/*
 * Pairs one nullable subscription transaction with its nullable cursor string, as one entry of a
 * paged list.
 */
package co.obdedex.network.model.purchase

import com.google.gson.annotations.SerializedName

data class SubscriptionTransactionEdge(
    @SerializedName("cursor") val cursor: String? = null,
    @SerializedName("node") val node: SubscriptionTransaction? = null
)
