/*
 * Holds Google payment data and signature; purchaseTransactionId stays Absent, so unsent, unless
 * given.
 */
package co.obdedex.network.api.type

import com.apollographql.apollo3.api.Optional

data class RefundMyGooglePurchaseTransactionByReceiptInput(
  val googlePaymentData: String,
  val googlePaymentSignature: String,
  val purchaseTransactionId: Optional<String?> = Optional.Absent
)
