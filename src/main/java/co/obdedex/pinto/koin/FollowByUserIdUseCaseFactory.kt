/*
 * Builds a FollowByUserIdUseCase from two repositories resolved in the calling Koin scope,
 * UserRepository and LoginRepository.
 */
package co.obdedex.pinto.koin

import co.obdedex.pinto.usecase.userprofile.FollowByUserIdUseCase
import co.obdedex.repository.repo.login.LoginRepository
import co.obdedex.repository.repo.user.UserRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Each argument is resolved without a qualifier, and the order of the arguments must match the use
 * case's constructor: user repository first, then login repository.
 */
val FollowByUserIdUseCaseFactory: (Scope, DefinitionParameters) -> FollowByUserIdUseCase = {
    scope,_ -> FollowByUserIdUseCase(
        scope.get(UserRepository::class, null, null),
        scope.get(LoginRepository::class, null, null)
    )
}
