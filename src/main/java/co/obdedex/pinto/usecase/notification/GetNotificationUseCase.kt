/*
 * Fetches one page of notifications for a filter and assembles a NotificationModel. The
 * notification list is converted through a JSON round trip, the unread count is attached as badge,
 * and the tab list is rebuilt field by field.
 */
package co.obdedex.pinto.usecase.notification

import co.obdedex.core.base.UseCase
import co.obdedex.core.extension.toClass
import co.obdedex.core.extension.toJson
import co.obdedex.network.model.notification.NotiFilterInput
import co.obdedex.network.model.notification.NotificationModel
import co.obdedex.network.model.notification.NotificationTabModel
import co.obdedex.pinto.ui.notification.model.NotiFilter
import co.obdedex.repository.repo.noti.NotiRepository

class GetNotificationUseCase(
    private val repository: NotiRepository
) : UseCase<NotiFilter, NotificationModel>() {

    override suspend fun execute(parameters: NotiFilter): NotificationModel {
        // The filter's endCursor and type are passed straight into the repository input.
        val data = repository.getNotification(
            NotiFilterInput(parameters.endCursor, parameters.type)
        )
        val result = data?.notifications.toJson().toClass(NotificationModel::class.java).apply {
            // Badge becomes 0 when the response, its badge or the count is null.
            this.badge = data?.badge?.unreadNotificationsCount?:0
        }

        // Only title, type and read are copied for each tab; a null response or null tab list
        // leaves tabs empty.
        result.tabs = arrayListOf<NotificationTabModel>().apply tabs@{
            data?.notificationTabs?.forEach {
                NotificationTabModel().apply {
                    this.title = it.title
                    this.type = it.type
                    this.read = it.read
                    this@tabs.add(this)
                }
            }
        }
        return result
    }
}
