/*
 * Builds a GetNotificationTabUseCase from the NotiRepository resolved in the calling Koin scope,
 * ignoring the definition parameters.
 */
package co.obdedex.pinto.koin

import co.obdedex.pinto.usecase.notification.GetNotificationTabUseCase
import co.obdedex.repository.repo.noti.NotiRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Each time Koin invokes this lambda, the use case is built afresh from whatever the scope
 * resolves.
 */
val GetNotificationTabUseCaseFactory: (Scope, DefinitionParameters) -> GetNotificationTabUseCase = {
    scope,_ -> GetNotificationTabUseCase(
        scope.get(NotiRepository::class, null, null)
    )
}
