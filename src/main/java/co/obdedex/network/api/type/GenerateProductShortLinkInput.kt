package co.obdedex.network.api.type

/**
 * The input type when user wants to generate a short link for a product.
 */
data class GenerateProductShortLinkInput(
  /**
   * The product ID that will be used to generate a short link for it.
   */
  val productId: String,
  /**
   * The type of product that will be used to generate a short link.
   */
  val productType: ProductShortLinkProductType
)
