/*
 * Provides Koin with a RegisterWithEmailUseCase built on the RegisterRepository resolved from the
 * supplied scope.
 */
package co.obdedex.pinto.koin

import co.obdedex.pinto.usecase.register.RegisterWithEmailUseCase
import co.obdedex.repository.repo.register.RegisterRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object RegisterWithEmailUseCaseFactory : Function2<Scope, DefinitionParameters, RegisterWithEmailUseCase> {
    /**
     * Parameters are ignored, and resolution fails here if no RegisterRepository is registered.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): RegisterWithEmailUseCase = RegisterWithEmailUseCase(scope.get<RegisterRepository>())
}
