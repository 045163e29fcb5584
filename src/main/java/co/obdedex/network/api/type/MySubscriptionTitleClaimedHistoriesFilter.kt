/*
 * Cursor-and-limit input filter for claimed subscription title histories; Absent fields are not
 * sent.
 */
package co.obdedex.network.api.type

import com.apollographql.apollo3.api.Optional

data class MySubscriptionTitleClaimedHistoriesFilter(
  val afterCursor: Optional<String> = Optional.Absent,
  val limit: Optional<Int> = Optional.Absent,
)
