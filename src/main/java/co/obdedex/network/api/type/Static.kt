/*
 * Exposes the GraphQL object type Static, a member of the SectionItem union, as a descriptor.
 */
package co.obdedex.network.api.type

import com.apollographql.apollo3.api.ObjectType

class Static {
  companion object {
    val type: ObjectType = ObjectType.Builder("Static").build()
  }
}
