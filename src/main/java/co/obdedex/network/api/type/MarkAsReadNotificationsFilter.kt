/*
 * Input filter by NotificationType, where notificationId stays Absent and is left out unless set.
 */
package co.obdedex.network.api.type

import com.apollographql.apollo3.api.Optional

data class MarkAsReadNotificationsFilter(
  val notificationId: Optional<String?> = Optional.Absent,
  val type: NotificationType,
)
