package co.obdedex.network.api.type

import com.apollographql.apollo3.api.Optional

/**
 * Filter input for product set items
 *
 * @param currentEbookId Reference ebook identifier
 * @param limit Maximum number of items returned
 * @param sortBy Criteria used to sort items
 * @param sortType Sort direction
 */
data class AllProductSetItemsFilter(
  val currentEbookId: Optional<String?> = Optional.Absent,
  val limit: Optional<Int?> = Optional.Absent,
  val sortBy: Optional<ProductSetItemSortBy?> = Optional.Absent,
  val sortType: Optional<SortType?> = Optional.Absent,
)
