/*
 * Both afterCursor and limit default to Absent, so a bare instance sets neither.
 */
package co.obdedex.network.api.type

import com.apollographql.apollo3.api.Optional

data class ReviewedEbookFilter(
  val afterCursor: Optional<String?> = Optional.Absent,
  val limit: Optional<Int?> = Optional.Absent
)
