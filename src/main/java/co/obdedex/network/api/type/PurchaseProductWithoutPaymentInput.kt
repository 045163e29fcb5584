/*
 * Holds a product purchase input whose seller partner user id defaults to Optional.Absent when no
 * value is given.
 */
package co.obdedex.network.api.type

import com.apollographql.apollo3.api.Optional

data class PurchaseProductWithoutPaymentInput(
  val platform: ClientPlatform,
  val productId: String,
  val productType: ProductType,
  val sellerPartnerUserId: Optional<String> = Optional.Absent,
)
