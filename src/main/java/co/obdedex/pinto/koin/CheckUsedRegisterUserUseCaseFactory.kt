/*
 * Builds a CheckUsedRegisterUserUseCase for Koin from the RegisterRepository that the given scope
 * resolves.
 */
package co.obdedex.pinto.koin

import co.obdedex.pinto.usecase.register.CheckUsedRegisterUserUseCase
import co.obdedex.repository.repo.register.RegisterRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CheckUsedRegisterUserUseCaseFactory : Function2<Scope, DefinitionParameters, CheckUsedRegisterUserUseCase> {
    /**
     * Definition parameters are ignored, so the RegisterRepository must be registered where this
     * scope can resolve it.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CheckUsedRegisterUserUseCase =
        CheckUsedRegisterUserUseCase(scope.get<RegisterRepository>())
}
