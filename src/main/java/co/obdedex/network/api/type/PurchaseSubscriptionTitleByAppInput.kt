/*
 * Holds the subscription title, its package, THB price and price tier platform together.
 */
package co.obdedex.network.api.type

data class PurchaseSubscriptionTitleByAppInput(
  val platform: AppPriceTierPlatform,
  val priceThb: Double,
  val subscriptionTitleId: String,
  val subscriptionTitlePackageId: String,
)
