/*
 * Adds paymentId to the data and signature; its Optional.Absent default leaves the field out
 * entirely rather than sending null.
 */
package co.obdedex.network.api.type

import com.apollographql.apollo3.api.Optional

data class VerifyGoogleSubscriptionTitlePaymentInput(
  val googlePaymentData: String,
  val googlePaymentSignature: String,
  val paymentId: Optional<String?> = Optional.Absent
)
