/*
 * Builds a LogoutUseCase from a UserRepository and a CorutineProvider, both resolved without
 * qualifiers from the calling Koin scope.
 */
package co.obdedex.pinto.koin

import co.obdedex.pinto.usecase.user.LogoutUseCase
import co.obdedex.repository.repo.user.UserRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * The order of the arguments must match the constructor: repository first, then the
 * CorutineProvider.
 */
val LogoutUseCaseFactory: (Scope, DefinitionParameters) -> LogoutUseCase = {
    scope,_ -> LogoutUseCase(
        scope.get(UserRepository::class, null, null),
        scope.get(CorutineProvider::class, null, null)
    )
}
