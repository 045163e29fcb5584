/*
 * Carries the ebook id and client platform as one request input.
 */
package co.obdedex.network.api.type

data class PurchaseEbookWithoutPaymentInput(
  val ebookId: String,
  val platform: ClientPlatform,
)
