/*
 * Bundles optional filter, paging and sort arguments for listing product sets.
 */
package co.obdedex.network.api.type

import com.apollographql.apollo3.api.Optional

/**
 * Each field defaults to Optional.Absent, which Apollo omits from the request, unlike
 * Optional.Present(null).
 */
data class ProductSetsFilter(
  val afterCursor: Optional<String> = Optional.Absent,
  val categoryId: Optional<String> = Optional.Absent,
  val limit: Optional<Int> = Optional.Absent,
  val q: Optional<String> = Optional.Absent,
  val sortBy: Optional<ProductSetsSortBy> = Optional.Absent,
  val sortType: Optional<SortType> = Optional.Absent,
  val status: Optional<ProductSetStatus> = Optional.Absent,
  val userId: Optional<String> = Optional.Absent
)
