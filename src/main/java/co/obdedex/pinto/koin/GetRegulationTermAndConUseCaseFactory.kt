/*
 * A Koin definition function that builds a GetRegulationTermAndConUseCase from one dependency
 * resolved out of the scope.
 */
package co.obdedex.pinto.koin

import co.obdedex.pinto.usecase.user.GetRegulationTermAndConUseCase

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal class GetRegulationTermAndConUseCaseFactory : (Scope, DefinitionParameters) -> GetRegulationTermAndConUseCase {
    /**
     * The type for scope.get() comes from the constructor parameter, and the parameters are
     * ignored.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GetRegulationTermAndConUseCase = GetRegulationTermAndConUseCase(scope.get())
}
