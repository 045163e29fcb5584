/*
 * Creates a ConnectFacebookUseCase for Koin, resolving the UserRepository it needs from the given
 * scope.
 */
package co.obdedex.pinto.koin

import co.obdedex.pinto.usecase.user.ConnectFacebookUseCase
import co.obdedex.repository.repo.user.UserRepository

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ConnectFacebookUseCaseFactory : Function2<Scope, DefinitionParameters, ConnectFacebookUseCase> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ConnectFacebookUseCase {
        // No qualifier or parameters are passed, so the unqualified UserRepository definition is
        // used.
        return ConnectFacebookUseCase(scope.get<UserRepository>(null, null))
    }
}
