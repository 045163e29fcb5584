/*
 * Wraps a required list of ValidateMyCartItemInput entries as one GraphQL input value.
 */
package co.obdedex.network.api.type

data class ValidateMyCartInfoInput(
  val cartItems: List<ValidateMyCartItemInput>
)
