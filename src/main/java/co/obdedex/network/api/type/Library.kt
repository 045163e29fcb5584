/*
 * Holds Apollo's ObjectType descriptor for the GraphQL object type named Library.
 */
package co.obdedex.network.api.type

import com.apollographql.apollo3.api.ObjectType

class Library {
  companion object {
    val type: ObjectType = ObjectType.Builder(
    		name = "Library"
    ).build()
  }
}
