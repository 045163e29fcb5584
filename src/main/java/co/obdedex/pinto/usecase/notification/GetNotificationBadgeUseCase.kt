/*
 * Fetches the unread-notification count from the repository for use as a badge number.
 */
package co.obdedex.pinto.usecase.notification

import co.obdedex.core.base.UseCaseWithNoParam
import co.obdedex.repository.repo.noti.NotiRepository

class GetNotificationBadgeUseCase(
    private val notiRepository: NotiRepository
) : UseCaseWithNoParam<Int>() {
    override suspend fun execute(): Int {
        val data = notiRepository.getBadge()
        // Falls back to 0 when the response, its badge or the count is null.
        return data?.badge?.unreadNotificationsCount?:0
    }
}
