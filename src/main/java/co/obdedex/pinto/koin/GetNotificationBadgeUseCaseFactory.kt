/*
 * Builds a GetNotificationBadgeUseCase from the NotiRepository resolved in the calling Koin scope,
 * without using any definition parameters.
 */
package co.obdedex.pinto.koin

import co.obdedex.pinto.usecase.notification.GetNotificationBadgeUseCase
import co.obdedex.repository.repo.noti.NotiRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * The lookup uses a null qualifier, so a NotiRepository registered under a name would not be
 * matched.
 */
val GetNotificationBadgeUseCaseFactory: (Scope, DefinitionParameters) -> GetNotificationBadgeUseCase = {
    scope,_ -> GetNotificationBadgeUseCase(
        scope.get(NotiRepository::class, null, null)
    )
}
