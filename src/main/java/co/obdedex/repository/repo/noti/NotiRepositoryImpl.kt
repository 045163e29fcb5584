/*
 * Implements notification access through Apollo GraphQL clients obtained from GetClientDataSource.
 * Queries build an operation, run it with a network-first fetch policy, convert the response with
 * toResult, and unwrap it with successOrThrow. Mutations use the mutable client and execute
 * directly. In both cases callers receive the data or an exception.
 */
package co.obdedex.repository.repo.noti

import co.obdedex.core.base.successOrThrow
import co.obdedex.network.api.BadgeQuery
import co.obdedex.network.api.MarkAsReadNotificationTabMutation
import co.obdedex.network.api.MarkAsReadNotificationsMutation
import co.obdedex.network.api.NotificationTabsQuery
import co.obdedex.network.api.NotificationsQuery
import co.obdedex.network.api.type.MarkAsReadNotificationTabFilter
import co.obdedex.network.api.type.MarkAsReadNotificationsFilter
import co.obdedex.network.api.type.NotificationType
import co.obdedex.network.api.type.NotificationsFilter
import co.obdedex.network.graphql.GetClientDataSource
import co.obdedex.network.graphql.build
import co.obdedex.network.graphql.toResult
import co.obdedex.network.model.notification.MarkAsReadFilterInput
import co.obdedex.network.model.notification.NotiFilterInput
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.cache.normalized.FetchPolicy

class NotiRepositoryImpl(private val clientDataSource: GetClientDataSource) : NotiRepository {

    /**
     * A null endCursor or type is left absent rather than sent as null. The NotificationsFilter
     * object itself is never null, so a filter is always sent, even when both fields are empty.
     */
    override suspend fun getNotification(filter: NotiFilterInput): NotificationsQuery.Data {
        return NotificationsQuery(
            filter = Optional.presentIfNotNull(
                NotificationsFilter(
                    afterCursor = Optional.presentIfNotNull(filter.endCursor),
                    type = Optional.presentIfNotNull(filter.type)
                )
            )
        ).run {
            // NetworkFirst asks the server first and falls back to Apollo's normalized cache only
            // when the network request fails.
            clientDataSource.getQueryClient(true, true)
                .query(this)
                .build(FetchPolicy.NetworkFirst)
                .toResult()
                .successOrThrow()
        }
    }

    override suspend fun getNotificationTab(): NotificationTabsQuery.Data {
        return NotificationTabsQuery().run {
            clientDataSource.getQueryClient(true, true)
                .query(this)
                .build(FetchPolicy.NetworkFirst)
                .toResult()
                .successOrThrow()
        }
    }

    override suspend fun getBadge(): BadgeQuery.Data {
        return BadgeQuery().run {
            clientDataSource.getQueryClient(true, true)
                .query(this)
                .build(FetchPolicy.NetworkFirst)
                .toResult()
                .successOrThrow()
        }
    }

    /**
     * A null notiId is simply omitted. A null type becomes UNKNOWN__, because the filter's type
     * field is not Optional and must always hold a value.
     */
    override suspend fun markAsReadNotification(filter: MarkAsReadFilterInput): MarkAsReadNotificationsMutation.Data {
        return MarkAsReadNotificationsMutation(
            filter = MarkAsReadNotificationsFilter(
                notificationId = Optional.presentIfNotNull(filter.notiId),
                type = filter.type ?: NotificationType.UNKNOWN__
            )
        ).run {
            // Mutations set no fetch policy. Errors reach the caller as exceptions from
            // successOrThrow.
            clientDataSource.getMutableClient(true)
                .mutation(this)
                .execute()
                .toResult()
                .successOrThrow()
        }
    }

    /**
     * The tab is picked by type alone. Unlike markAsReadNotification, there is no notification id
     * and no fallback value.
     */
    override suspend fun markAsReadNotificationTab(type: NotificationType): MarkAsReadNotificationTabMutation.Data {
        return MarkAsReadNotificationTabMutation(
            filter = MarkAsReadNotificationTabFilter(type)
        ).run {
            clientDataSource.getMutableClient(true)
                .mutation(this)
                .execute()
                .toResult()
                .successOrThrow()
        }
    }
}
