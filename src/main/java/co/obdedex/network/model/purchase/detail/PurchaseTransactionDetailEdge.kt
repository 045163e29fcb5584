/*
 * Gson-mapped edge pairing a cursor with a purchase transaction detail node; either may be null.
 */
package co.obdedex.network.model.purchase.detail

import com.google.gson.annotations.SerializedName

data class PurchaseTransactionDetailEdge(
	@SerializedName("cursor")
	val cursor: String? = null,
	@SerializedName("node")
	val node: PurchaseTransactionDetail? = null
)
