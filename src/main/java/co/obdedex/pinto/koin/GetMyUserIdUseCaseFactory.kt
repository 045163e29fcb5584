/*
 * Builds a GetMyUserIdUseCase around the UserRepository that the calling Koin scope resolves.
 */
package co.obdedex.pinto.koin

import co.obdedex.pinto.usecase.user.GetMyUserIdUseCase
import co.obdedex.repository.repo.user.UserRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Ignores the definition parameters; Koin fails here if no unqualified UserRepository is
 * registered.
 */
val GetMyUserIdUseCaseFactory: (Scope, DefinitionParameters) -> GetMyUserIdUseCase = {
    scope,_ -> GetMyUserIdUseCase(
        scope.get(UserRepository::class, null, null)
    )
}
