/*
 * Required arguments for buying an ebook through an app price tier.
 */
package co.obdedex.network.api.type

data class PurchaseEbookByAppInput(
  val ebookId: String,
  val originalPriceThb: Double,
  val platform: AppPriceTierPlatform,
  val priceProductId: String,
  val priceThb: Double
)
