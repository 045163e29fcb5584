/*
 * Paging input for product set items; both fields default to Absent, so they are omitted.
 */
package co.obdedex.network.api.type

import com.apollographql.apollo3.api.Optional

data class ProductSetItemsFilter(
  val afterCursor: Optional<String?> = Optional.Absent,
  val limit: Optional<Int?> = Optional.Absent,
)
