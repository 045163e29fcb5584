/*
 * Creates a DisconnectFacebookUseCase for Koin, injecting the UserRepository looked up in the
 * supplied scope.
 */
package co.obdedex.pinto.koin

import co.obdedex.pinto.usecase.user.DisconnectFacebookUseCase
import co.obdedex.repository.repo.user.UserRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object DisconnectFacebookUseCaseFactory : Function2<Scope, DefinitionParameters, DisconnectFacebookUseCase> {
    /**
     * The parameters argument plays no part in construction.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): DisconnectFacebookUseCase =
        DisconnectFacebookUseCase(scope.get<UserRepository>())
}
