/*
 * Input filter for notification queries. Each field defaults to Optional.Absent, so any field left
 * unset is left out of the request.
 */
package co.obdedex.network.api.type

import com.apollographql.apollo3.api.Optional

/**
 * The type field takes a non-null NotificationType, so it can be absent but never present as null.
 */
data class NotificationsFilter(
  val afterCursor: Optional<String?> = Optional.Absent,
  val limit: Optional<Int?> = Optional.Absent,
  val sortType: Optional<SortType?> = Optional.Absent,
  val type: Optional<NotificationType> = Optional.Absent,
)
