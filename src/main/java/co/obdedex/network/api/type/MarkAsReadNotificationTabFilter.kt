/*
 * Input filter that selects notifications only by a required NotificationType.
 */
package co.obdedex.network.api.type

data class MarkAsReadNotificationTabFilter(
  val type: NotificationType,
)
