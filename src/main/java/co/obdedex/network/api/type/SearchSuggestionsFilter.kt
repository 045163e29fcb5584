/*
 * Input filter for paging search suggestions; fields left Absent are not sent in the request.
 */
package co.obdedex.network.api.type

import com.apollographql.apollo3.api.Optional

data class SearchSuggestionsFilter(
  val afterCursor: Optional<String?> = Optional.Absent,
  val limit: Optional<Int> = Optional.Absent
)
