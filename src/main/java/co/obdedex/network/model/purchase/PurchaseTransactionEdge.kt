/*
 * Pairs a cursor string with one purchase transaction node for paging.
 */
package co.obdedex.network.model.purchase

import com.google.gson.annotations.SerializedName

data class PurchaseTransactionEdge(
  @SerializedName("cursor") val cursor: String? = null,
  @SerializedName("node") val node: PurchaseTransaction? = null)
