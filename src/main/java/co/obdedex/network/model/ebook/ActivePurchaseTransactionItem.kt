/*
 * Gson model pairing a transaction id from the _id key with a nullable payment status.
 */
package co.obdedex.network.model.ebook

import co.obdedex.network.api.type.PaymentStatus
import com.google.gson.annotations.SerializedName

data class ActivePurchaseTransactionItem(
	@SerializedName("_id") var id: String? = null,
	@SerializedName("status") val status: PaymentStatus? = null
)
