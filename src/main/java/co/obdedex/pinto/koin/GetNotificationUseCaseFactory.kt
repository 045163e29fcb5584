/*
 * Builds a GetNotificationUseCase from the NotiRepository resolved in the calling Koin scope; no
 * other dependency is supplied.
 */
package co.obdedex.pinto.koin

import co.obdedex.pinto.usecase.notification.GetNotificationUseCase
import co.obdedex.repository.repo.noti.NotiRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * The definition parameters are discarded, and the repository is fetched with no qualifier or
 * parameters.
 */
val GetNotificationUseCaseFactory: (Scope, DefinitionParameters) -> GetNotificationUseCase = {
    scope,_ -> GetNotificationUseCase(
        scope.get(NotiRepository::class, null, null)
    )
}
