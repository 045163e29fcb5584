/*
 * Exposes the GraphQL object type Section as a static descriptor.
 */
package co.obdedex.network.api.type

import com.apollographql.apollo3.api.ObjectType

class Section {
  companion object {
    val type: ObjectType = ObjectType.Builder("Section").build()
  }
}
