/*
 * Marks notifications as read by copying the filter's notiId and type into the network input and
 * returning the success flag from the mutation response.
 */
package co.obdedex.pinto.usecase.notification

import co.obdedex.core.base.UseCase
import co.obdedex.network.api.MarkAsReadNotificationsMutation
import co.obdedex.network.model.notification.MarkAsReadFilterInput
import co.obdedex.pinto.ui.notification.model.MarkAsReadFilter
import co.obdedex.repository.repo.noti.NotiRepository

/**
 * The base type allows a null result, but execute narrows it to a non-null Boolean, so callers
 * always get true or false.
 */
class MarkAsReedNotificationUseCase(private val repository: NotiRepository) : UseCase<MarkAsReadFilter, Boolean?>() {
    override suspend fun execute(parameters: MarkAsReadFilter): Boolean {
        val response: MarkAsReadNotificationsMutation.Data? = repository.markAsReadNotification(
            MarkAsReadFilterInput(
                notiId = parameters.notiId,
                type = parameters.type
            )
        )
        // A missing response or missing result counts as read
        return response?.markAsReadNotifications?.success ?: true
    }
}
