/*
 * Koin module providing MarkAsReedNotificationUseCase as a factory, with each new instance
 * receiving the container's NotiRepository.
 */
package co.obdedex.pinto.koin

import co.obdedex.pinto.usecase.notification.MarkAsReedNotificationUseCase
import co.obdedex.repository.repo.noti.NotiRepository
import org.koin.dsl.module

val markAsReedNotificationUseCaseModule = module {
    factory { MarkAsReedNotificationUseCase(get<NotiRepository>()) }
}
