/*
 * Filter for paging subscription titles; isActive may be Absent, an explicit null, or a Boolean.
 */
package co.obdedex.network.api.type

import com.apollographql.apollo3.api.Optional

data class MySubscriptionTitleFilter(
  val afterCursor: Optional<String> = Optional.Absent,
  val isActive: Optional<Boolean?> = Optional.Absent,
  val limit: Optional<Int> = Optional.Absent,
)
