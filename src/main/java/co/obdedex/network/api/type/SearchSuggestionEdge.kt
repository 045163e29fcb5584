/*
 * Exposes the GraphQL object type SearchSuggestionEdge as a shared static descriptor.
 */
package co.obdedex.network.api.type

import com.apollographql.apollo3.api.ObjectType

class SearchSuggestionEdge {
  companion object {
    val type: ObjectType = ObjectType.Builder("SearchSuggestionEdge").build()
  }
}
