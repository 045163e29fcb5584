/*
 * Holds optional paging inputs for a wishlists query; absent fields are never sent.
 */
package co.obdedex.network.api.type

import com.apollographql.apollo3.api.Optional

data class WishlistsFilter(
  val afterCursor: Optional<String?> = Optional.Absent,
  val limit: Optional<Int?> = Optional.Absent,
)
