/*
 * Describes one purchase transaction read from JSON through Gson, with nested payment history and
 * service records.
 */
package co.obdedex.network.model.purchase

import co.obdedex.network.api.type.Currency
import co.obdedex.network.api.type.PaymentStatus
import co.obdedex.network.api.type.Platform

import com.google.gson.annotations.SerializedName

import java.util.Date

/**
 * Only amount has no default, so Kotlin callers must always pass it; the JSON key _id fills id.
 */
data class PurchaseTransaction(
  @SerializedName("_id") val id: String? = null,
  val amount: Double,
  val buyerId: String? = null,
  val createdAt: Date? = null,
  val currency: Currency? = null,
  val expiredAt: Date? = null,
  val itemsCount: Double? = null,
  val paidAt: Date? = null,
  val platform: Platform? = null,
  val payment: PaymentHistory? = null,
  val status: PaymentStatus? = null,
  val discountThb: Double? = null,
  val hasEbookReviewReward: Boolean? = null
) {

  /**
   * Payment linked to a transaction; its id also comes from _id.
   */
  data class PaymentHistory(
    @SerializedName("_id") val id: String? = null,
    val amount: Double? = null,
    val paymentService: PaymentService? = null
  )

  data class PaymentService(
    @SerializedName("_id") val id: String,
    val title: String
  )

}
