/*
 * Builds an ObserveLoggedInUseCase from the LoginRepository that the supplied Koin scope provides.
 */
package co.obdedex.pinto.koin

import co.obdedex.pinto.usecase.login.ObserveLoggedInUseCase
import co.obdedex.repository.repo.login.LoginRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ObserveLoggedInUseCaseFactory  : Function2<Scope, DefinitionParameters, ObserveLoggedInUseCase> {
    /**
     * Each call resolves the LoginRepository anew and wraps it in a new use case instance.
     */
    override fun invoke(scope: Scope, it: DefinitionParameters): ObserveLoggedInUseCase {
        return ObserveLoggedInUseCase(scope.get<LoginRepository>())
    }
}
