/*
 * Holds Apollo's ObjectType descriptor for the GraphQL object type named Login.
 */
package co.obdedex.network.api.type

import com.apollographql.apollo3.api.ObjectType

class Login {
  companion object {
    val type: ObjectType = ObjectType.Builder(
    		name = "Login"
    ).build()
  }
}
