/*
 * Registers SearchHistoryEdge as a schema object type, built with its name and nothing else.
 */
package co.obdedex.network.api.type

import com.apollographql.apollo3.api.ObjectType

class SearchHistoryEdge {
  companion object {
    val type: ObjectType = ObjectType.Builder(
      name = "SearchHistoryEdge"
    )
        .build()
  }
}
