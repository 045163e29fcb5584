/*
 * Builds a LoginWithPasswordUseCase for Koin from two dependencies that are resolved out of the
 * scope.
 */
package co.obdedex.pinto.koin

import co.obdedex.pinto.usecase.login.LoginWithPasswordUseCase

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal class LoginWithPasswordUseCaseFactory : (Scope, DefinitionParameters) -> LoginWithPasswordUseCase {
    /**
     * Both scope.get() calls take their types from the constructor's parameters, in order, and the
     * DefinitionParameters go unused.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): LoginWithPasswordUseCase = LoginWithPasswordUseCase(scope.get(), scope.get())
}
