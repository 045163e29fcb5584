/*
 * Optional limit and sort order for a search history query.
 */
package co.obdedex.network.api.type

import com.apollographql.apollo3.api.Optional

data class SearchHistoriesFilter(
  val limit: Optional<Int?> = Optional.Absent,
  val sortBy: Optional<SearchHistoriesSortBy?> = Optional.Absent
)
