/*
 * Bundles the required email, password and username into one immutable value.
 */
package co.obdedex.network.api.type

data class RegisterInput(
  val email: String,
  val password: String,
  val username: String
)
