/*
 * Exposes the schema type SearchHistory as an object type built from its name alone.
 */
package co.obdedex.network.api.type

import com.apollographql.apollo3.api.ObjectType

class SearchHistory {
  companion object {
    val type: ObjectType = ObjectType.Builder(
      name = "SearchHistory"
    )
        .build()
  }
}
