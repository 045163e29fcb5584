/*
 * Input filter for paging subscription payment histories by cursor and limit, optionally narrowed
 * by status.
 */
package co.obdedex.network.api.type

import com.apollographql.apollo3.api.Optional

data class MySubscriptionPaymentHistoriesFilter(
  val afterCursor: Optional<String> = Optional.Absent,
  val limit: Optional<Int> = Optional.Absent,
  val status: Optional<SubscriptionTitlePaymentStatus?> = Optional.Absent,
)
