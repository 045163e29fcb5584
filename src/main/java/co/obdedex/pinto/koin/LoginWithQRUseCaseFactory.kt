/*
 * Gives Koin a LoginWithQRUseCase built on the LoginRepository found in the requesting scope. The
 * DefinitionParameters argument is not read.
 */
package co.obdedex.pinto.koin

import co.obdedex.pinto.usecase.login.LoginWithQRUseCase
import co.obdedex.repository.repo.login.LoginRepository

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object LoginWithQRUseCaseFactory : Function2<Scope, DefinitionParameters, LoginWithQRUseCase> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): LoginWithQRUseCase {
        return LoginWithQRUseCase(scope.get<LoginRepository>())
    }
}
