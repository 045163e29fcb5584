/*
 * Koin module supplying a fresh MarkAsReedNotificationTabUseCase per injection, built on the
 * NotiRepository resolved from the container.
 */
package co.obdedex.pinto.koin

import co.obdedex.pinto.usecase.notification.MarkAsReedNotificationTabUseCase
import co.obdedex.repository.repo.noti.NotiRepository
import org.koin.dsl.module

val markAsReedNotificationTabUseCaseModule = module {
    factory { MarkAsReedNotificationTabUseCase(get<NotiRepository>()) }
}
