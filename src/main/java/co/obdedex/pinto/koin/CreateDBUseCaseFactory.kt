/*
 * Builds a CreateDBUseCase around the UserRepository that the calling Koin scope resolves, so that
 * the use case gets its repository injected.
 */
package co.obdedex.pinto.koin

import co.obdedex.pinto.usecase.user.CreateDBUseCase
import co.obdedex.repository.repo.user.UserRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * The definition parameters go unused, and the repository lookup passes no qualifier.
 */
val CreateDBUseCaseFactory: (Scope, DefinitionParameters) -> CreateDBUseCase = {
    scope,_ -> CreateDBUseCase(
        scope.get(UserRepository::class, null, null)
    )
}
