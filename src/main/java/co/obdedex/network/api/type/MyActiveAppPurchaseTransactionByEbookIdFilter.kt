/*
 * Input filter whose only field is a required AppPlatform.
 */
package co.obdedex.network.api.type

data class MyActiveAppPurchaseTransactionByEbookIdFilter(
  val platform: AppPlatform,
)
