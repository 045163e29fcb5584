/*
 * Loads the notification tabs and converts each into a NotificationTabModel by serializing it to
 * JSON and parsing it back. The tabs are returned in the order the response lists them.
 */
package co.obdedex.pinto.usecase.notification

import co.obdedex.core.base.UseCaseWithNoParam
import co.obdedex.core.extension.toClass
import co.obdedex.core.extension.toJson
import co.obdedex.network.model.notification.NotificationTabModel
import co.obdedex.repository.repo.noti.NotiRepository

class GetNotificationTabUseCase(
    private val repository: NotiRepository
) : UseCaseWithNoParam<List<NotificationTabModel>>() {

    override suspend fun execute(): List<NotificationTabModel> {
        val data = repository.getNotificationTab()
        val result = arrayListOf<NotificationTabModel>()
        // A null response or a null tab list gives an empty list rather than an error.
        data?.notificationTabs?.forEach {
            result.add(
                it.toJson().toClass(NotificationTabModel::class.java)
            )
        }
        return result
    }
}
