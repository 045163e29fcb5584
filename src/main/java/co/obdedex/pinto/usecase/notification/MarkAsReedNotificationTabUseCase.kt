/*
 * Asks the repository to mark one notification tab type as read and reports the outcome as a
 * Boolean.
 */
package co.obdedex.pinto.usecase.notification

import co.obdedex.core.base.UseCase
import co.obdedex.network.api.type.NotificationType
import co.obdedex.repository.repo.noti.NotiRepository

class MarkAsReedNotificationTabUseCase(
    private val repository: NotiRepository
) : UseCase<NotificationType, Boolean>() {

    override suspend fun execute(parameters: NotificationType): Boolean {
        val data = repository.markAsReadNotificationTab(
            parameters
        )
        // A null response, a missing result or a null success flag all count as true.
        return data?.markAsReadNotificationTab?.success?:true
    }
}
