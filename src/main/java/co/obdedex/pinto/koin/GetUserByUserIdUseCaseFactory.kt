/*
 * Builds a GetUserByUserIdUseCase around the UserRepository that the calling Koin scope resolves,
 * ignoring definition parameters.
 */
package co.obdedex.pinto.koin

import co.obdedex.pinto.usecase.userprofile.GetUserByUserIdUseCase
import co.obdedex.repository.repo.user.UserRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * No user id comes in through the definition parameters, since they are discarded here.
 */
val GetUserByUserIdUseCaseFactory: (Scope, DefinitionParameters) -> GetUserByUserIdUseCase = {
    scope,_ -> GetUserByUserIdUseCase(
        scope.get(UserRepository::class, null, null)
    )
}
