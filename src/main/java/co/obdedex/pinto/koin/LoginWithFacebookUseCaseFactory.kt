/*
 * A Koin definition that creates a LoginWithFacebookUseCase from the LoginRepository and
 * UserRepository resolved in the scope.
 */
package co.obdedex.pinto.koin

import co.obdedex.pinto.usecase.login.LoginWithFacebookUseCase
import co.obdedex.repository.repo.login.LoginRepository
import co.obdedex.repository.repo.user.UserRepository

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object LoginWithFacebookUseCaseFactory : Function2<Scope, DefinitionParameters, LoginWithFacebookUseCase> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): LoginWithFacebookUseCase {
        // LoginRepository is resolved first, then UserRepository. A missing definition for either
        // stops construction with an exception from get.
        return LoginWithFacebookUseCase(scope.get<LoginRepository>(), scope.get<UserRepository>())
    }
}
