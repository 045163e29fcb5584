/*
 * Holds Apollo's ObjectType descriptor for the GraphQL object type named LibraryEdge.
 */
package co.obdedex.network.api.type

import com.apollographql.apollo3.api.ObjectType

class LibraryEdge {
  companion object {
    val type: ObjectType = ObjectType.Builder(
    		name = "LibraryEdge"
    ).build()
  }
}
