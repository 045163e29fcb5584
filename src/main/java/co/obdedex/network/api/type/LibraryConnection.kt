/*
 * Holds Apollo's ObjectType descriptor for the GraphQL object type named LibraryConnection.
 */
package co.obdedex.network.api.type

import com.apollographql.apollo3.api.ObjectType

class LibraryConnection {
  companion object {
    val type: ObjectType = ObjectType.Builder(
    		name = "LibraryConnection"
    ).build()
  }
}
