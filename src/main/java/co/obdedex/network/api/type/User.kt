/*
 * Holds the Apollo ObjectType descriptor naming the schema's User object type.
 */
package co.obdedex.network.api.type

import com.apollographql.apollo3.api.ObjectType

class User {
  companion object {
    val type = ObjectType.Builder("User").build()
  }
}
