/*
 * Immutable data class carrying a single non-null email string as its whole state.
 */
package co.obdedex.network.api.type

data class ForgetPasswordInput(
  val email: String,
)
