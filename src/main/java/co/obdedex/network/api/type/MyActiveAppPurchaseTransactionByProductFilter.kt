/*
 * Input filter naming a product by platform, id and ProductType, and all three are required.
 */
package co.obdedex.network.api.type

data class MyActiveAppPurchaseTransactionByProductFilter(
  val platform: AppPlatform,
  val productId: String,
  val productType: ProductType,
)
