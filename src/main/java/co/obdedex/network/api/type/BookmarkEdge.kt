/*
 * Exposes an Apollo schema descriptor naming the GraphQL object type BookmarkEdge.
 */
package co.obdedex.network.api.type

import com.apollographql.apollo3.api.ObjectType

class BookmarkEdge {
  companion object {
    val type: ObjectType = ObjectType.Builder("BookmarkEdge").build()
  }
}
