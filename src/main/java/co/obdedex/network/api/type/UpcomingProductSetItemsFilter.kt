/*
 * Holds a cursor and a limit as a GraphQL input, and any field left Absent is omitted from the
 * request.
 */
package co.obdedex.network.api.type

import com.apollographql.apollo3.api.Optional

data class UpcomingProductSetItemsFilter(
  val afterCursor: Optional<String?> = Optional.Absent,
  val limit: Optional<Int?> = Optional.Absent,
)
