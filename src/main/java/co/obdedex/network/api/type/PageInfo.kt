/*
 * Describes the GraphQL object type PageInfo by its name only, with no fields.
 */
package co.obdedex.network.api.type

import com.apollographql.apollo3.api.ObjectType

class PageInfo {
  companion object {
    val type: ObjectType = ObjectType.Builder("PageInfo").build()
  }
}
