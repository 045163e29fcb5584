package co.obdedex.network.api.type

import com.apollographql.apollo3.api.Optional

/**
 * The filter options for ebook reviews.
 */
data class EbookReviewsFilter(
  val afterCursor: Optional<String?> = Optional.Absent,
  val blacklistIds: Optional<List<String>?> = Optional.Absent,
  val limit: Optional<Int?> = Optional.Absent,
  val sortBy: Optional<EbookReviewsSortBy? > = Optional.Absent,
  val sortType: Optional<SortType? > = Optional.Absent,
  val whitelistIds: Optional<List<String>?> = Optional.Absent,
)
