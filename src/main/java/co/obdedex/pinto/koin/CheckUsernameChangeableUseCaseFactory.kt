/*
 * Creates a CheckUsernameChangeableUseCase for Koin, taking its single UserRepository from the
 * scope. A UserRepository definition must be reachable from that scope, or creation fails.
 */
package co.obdedex.pinto.koin

import co.obdedex.pinto.usecase.user.CheckUsernameChangeableUseCase
import co.obdedex.repository.repo.user.UserRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CheckUsernameChangeableUseCaseFactory : Function2<Scope, DefinitionParameters, CheckUsernameChangeableUseCase> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CheckUsernameChangeableUseCase {

        return CheckUsernameChangeableUseCase(
            scope.get<UserRepository>()
        )
    }
}
