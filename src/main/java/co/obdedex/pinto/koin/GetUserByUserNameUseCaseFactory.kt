/*
 * Builds a GetUserByUserNameUseCase around the UserRepository that the calling Koin scope
 * resolves, ignoring definition parameters.
 */
package co.obdedex.pinto.koin

import co.obdedex.pinto.usecase.userprofile.GetUserByUserNameUseCase
import co.obdedex.repository.repo.user.UserRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * No user name comes in through the definition parameters, since they are discarded here.
 */
val GetUserByUserNameUseCaseFactory: (Scope, DefinitionParameters) -> GetUserByUserNameUseCase = {
    scope,_ -> GetUserByUserNameUseCase(
        scope.get(UserRepository::class, null, null)
    )
}
