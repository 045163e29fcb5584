/*
 * Holds Apollo's ObjectType descriptor for the GraphQL object type named LibrariesCount.
 */
package co.obdedex.network.api.type

import com.apollographql.apollo3.api.ObjectType

class LibrariesCount {
  companion object {
    val type: ObjectType = ObjectType.Builder(
    		name = "LibrariesCount"
    ).build()
  }
}
