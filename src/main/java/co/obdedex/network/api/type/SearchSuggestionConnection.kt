/*
 * Exposes the GraphQL object type SearchSuggestionConnection as a shared static descriptor.
 */
package co.obdedex.network.api.type

import com.apollographql.apollo3.api.ObjectType

class SearchSuggestionConnection {
  companion object {
    val type: ObjectType = ObjectType.Builder("SearchSuggestionConnection").build()
  }
}
