/*
 * Declares the notification operations: loading a page of notifications, the tab list and the
 * badge, and marking single items or a whole tab as read. Each call suspends and returns the
 * GraphQL operation's data type.
 */
package co.obdedex.repository.repo.noti

import co.obdedex.network.api.BadgeQuery
import co.obdedex.network.api.MarkAsReadNotificationTabMutation
import co.obdedex.network.api.MarkAsReadNotificationsMutation
import co.obdedex.network.api.NotificationTabsQuery
import co.obdedex.network.api.NotificationsQuery
import co.obdedex.network.api.type.NotificationType
import co.obdedex.network.model.notification.MarkAsReadFilterInput
import co.obdedex.network.model.notification.NotiFilterInput

interface NotiRepository {
    /**
     * The filter carries a paging cursor and an optional notification type.
     */
    suspend fun getNotification(filter: NotiFilterInput): NotificationsQuery.Data

    suspend fun getNotificationTab(): NotificationTabsQuery.Data

    suspend fun getBadge(): BadgeQuery.Data

    suspend fun markAsReadNotification(filter: MarkAsReadFilterInput): MarkAsReadNotificationsMutation.Data

    suspend fun markAsReadNotificationTab(type: NotificationType): MarkAsReadNotificationTabMutation.Data
}
