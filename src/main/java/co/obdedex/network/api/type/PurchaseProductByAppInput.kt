/*
 * Bundles product, price tier platform and original and current THB prices as one input.
 */
package co.obdedex.network.api.type

data class PurchaseProductByAppInput(
  val originalPriceThb: Double,
  val platform: AppPriceTierPlatform,
  val priceProductId: String,
  val priceThb: Double,
  val productId: String,
  val productType: ProductType,
)
