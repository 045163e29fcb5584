/*
 * Exposes an Apollo schema descriptor naming the GraphQL object type Badge.
 */
package co.obdedex.network.api.type

import com.apollographql.apollo3.api.ObjectType

class Badge {
  companion object {
    val type: ObjectType = ObjectType.Builder("Badge").build()
  }
}
