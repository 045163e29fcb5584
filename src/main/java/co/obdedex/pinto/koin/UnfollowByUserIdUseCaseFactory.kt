/*
 * Builds an UnfollowByUserIdUseCase around the UserRepository that the calling Koin scope
 * resolves, ignoring definition parameters.
 */
package co.obdedex.pinto.koin

import co.obdedex.pinto.usecase.userprofile.UnfollowByUserIdUseCase
import co.obdedex.repository.repo.user.UserRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Unlike the follow factory, this one resolves only a UserRepository and no LoginRepository.
 */
val UnfollowByUserIdUseCaseFactory: (Scope, DefinitionParameters) -> UnfollowByUserIdUseCase = {
    scope,_ -> UnfollowByUserIdUseCase(
        scope.get(UserRepository::class, null, null)
    )
}
