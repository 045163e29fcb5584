/*
 * Holds Apollo's ObjectType descriptor for the GraphQL object type named Link.
 */
package co.obdedex.network.api.type

import com.apollographql.apollo3.api.ObjectType

class Link {
  companion object {
    val type: ObjectType = ObjectType.Builder(
    		name = "Link"
    ).build()
  }
}
