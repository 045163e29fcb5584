/*
 * Holds the optional criteria for an ebook search input: a paging cursor and limit, type and
 * status filters, price and rating bounds, and the sort field and direction.
 */
package co.obdedex.network.api.type

import com.apollographql.apollo3.api.Optional

/**
 * Absent leaves a field out of the input, while Optional.Present(null) sends an explicit null;
 * afterCursor alone has a non-null value type, so it cannot carry null.
 */
data class SearchEbooksFilter(
  val afterCursor: Optional<String> = Optional.Absent,
  val anyFileTypes: Optional<List<EbookFileType>?> = Optional.Absent,
  val anyPriceTypes: Optional<List<EbookPriceType>?> = Optional.Absent,
  val anyTypes: Optional<List<EbookType>?> = Optional.Absent,
  val anyWritingTypes: Optional<List<EbookWritingType>?> = Optional.Absent,
  val categoryId: Optional<String?> = Optional.Absent,
  val field: Optional<EbookSearchField?> = Optional.Absent,
  val gtePriceThb: Optional<Double?> = Optional.Absent,
  val gteRating: Optional<Double?> = Optional.Absent,
  val limit: Optional<Int?> = Optional.Absent,
  val ltePriceThb: Optional<Double?> = Optional.Absent,
  val sortBy: Optional<SearchEbooksSortBy?> = Optional.Absent,
  val sortType: Optional<SortType?> = Optional.Absent,
  val status: Optional<SearchEbookStatus?> = Optional.Absent
)
