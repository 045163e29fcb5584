/*
 * Builds a GetRegulationUpdateUseCase for Koin, taking its single dependency from the resolving
 * scope.
 */
package co.obdedex.pinto.koin

import co.obdedex.pinto.usecase.user.GetRegulationUpdateUseCase

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal class GetRegulationUpdateUseCaseFactory : (Scope, DefinitionParameters) -> GetRegulationUpdateUseCase {
    /**
     * Each call makes a new instance, and whether that instance is shared depends on how this
     * function is registered.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GetRegulationUpdateUseCase = GetRegulationUpdateUseCase(scope.get())
}
