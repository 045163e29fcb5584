/*
 * Holds the Apollo ObjectType descriptor naming the schema's UserEdge object type.
 */
package co.obdedex.network.api.type

import com.apollographql.apollo3.api.ObjectType

class UserEdge {
  companion object {
    val type = ObjectType.Builder("UserEdge").build()
  }
}
