/*
 * Exposes an Apollo schema descriptor naming the GraphQL object type BookmarkConnection.
 */
package co.obdedex.network.api.type

import com.apollographql.apollo3.api.ObjectType

class BookmarkConnection {
  companion object {
    val type: ObjectType = ObjectType.Builder("BookmarkConnection").build()
  }
}
