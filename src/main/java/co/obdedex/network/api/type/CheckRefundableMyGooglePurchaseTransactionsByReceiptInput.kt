/*
 * Pairs Google payment data with its signature, both required non-null strings.
 */
package co.obdedex.network.api.type

data class CheckRefundableMyGooglePurchaseTransactionsByReceiptInput(
  val googlePaymentData: String,
  val googlePaymentSignature: String,
)
