/*
 * Maps the PaymentStatus GraphQL enum to Kotlin constants by exact rawValue, with UNKNOWN__ for
 * any status the client does not list.
 */
package co.obdedex.network.api.type

import com.apollographql.apollo3.api.EnumType

enum class PaymentStatus(
  val rawValue: String,
) {
  Cancelled(rawValue = "Cancelled"),
  Failed(rawValue = "Failed"),
  Pending(rawValue = "Pending"),
  PendingRefund(rawValue = "PendingRefund"),
  Refunded(rawValue = "Refunded"),
  Successful(rawValue = "Successful"),
  UNKNOWN__(rawValue = "UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType(
      name = "PaymentStatus",
      values = listOf("Cancelled", "Failed", "Pending", "PendingRefund", "Refunded", "Successful"),
    )

    /**
     * Exact, case-sensitive match over all constants: "PendingRefund" gives PendingRefund, while
     * "Pending_Refund" falls to UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): PaymentStatus =
        values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__

    /**
     * Lists the six schema statuses, without UNKNOWN__.
     */
    fun knownValues(): Array<PaymentStatus> = arrayOf(
      Cancelled,
      Failed,
      Pending,
      PendingRefund,
      Refunded,
      Successful,
    )
  }
}
