/*
 * Exposes an Apollo schema descriptor naming the GraphQL object type Bookmark.
 */
package co.obdedex.network.api.type

import com.apollographql.apollo3.api.ObjectType

class Bookmark {
  companion object {
    val type: ObjectType = ObjectType.Builder("Bookmark").build()
  }
}
