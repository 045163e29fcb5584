/*
 * Holds the Apollo ObjectType descriptor naming the schema's UserConnection object type.
 */
package co.obdedex.network.api.type

import com.apollographql.apollo3.api.ObjectType

class UserConnection {
  companion object {
    val type = ObjectType.Builder("UserConnection").build()
  }
}
