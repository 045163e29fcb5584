/*
 * Pairs a required item id string with its CartItemType as a GraphQL input value.
 */
package co.obdedex.network.api.type

data class ValidateMyCartItemInput(
  val itemId: String,
  val itemType: CartItemType
)
