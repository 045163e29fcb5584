/*
 * Carries a username and password as a GraphQL login input, and both are required.
 */
package co.obdedex.network.api.type

data class LoginInput(
  val password: String,
  val username: String,
)
