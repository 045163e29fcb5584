/*
 * Builds a GetCurrentUserUseCase for Koin with the UserRepository resolved from the calling scope.
 */
package co.obdedex.pinto.koin

import co.obdedex.pinto.usecase.user.GetCurrentUserUseCase
import co.obdedex.repository.repo.user.UserRepository

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetCurrentUserUseCaseFactory: Function2<Scope, DefinitionParameters, GetCurrentUserUseCase> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GetCurrentUserUseCase {
        // Each call constructs a new use case; the null qualifier means the default UserRepository
        // definition is used.
        return GetCurrentUserUseCase(scope.get<UserRepository>(null, null))
    }
}
