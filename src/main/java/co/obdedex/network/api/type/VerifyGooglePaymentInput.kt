/*
 * Holds two required strings, the Google payment data and its signature, as input.
 */
package co.obdedex.network.api.type

data class VerifyGooglePaymentInput(
  val googlePaymentData: String,
  val googlePaymentSignature: String
)
