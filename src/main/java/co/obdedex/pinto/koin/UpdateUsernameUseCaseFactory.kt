/*
 * A Koin definition function that builds an UpdateUsernameUseCase from one dependency resolved out
 * of the scope.
 */
package co.obdedex.pinto.koin

import co.obdedex.pinto.usecase.user.UpdateUsernameUseCase

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal class UpdateUsernameUseCaseFactory : (Scope, DefinitionParameters) -> UpdateUsernameUseCase {
    /**
     * The type for scope.get() comes from the constructor parameter, and the parameters are
     * ignored.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): UpdateUsernameUseCase = UpdateUsernameUseCase(scope.get())
}
