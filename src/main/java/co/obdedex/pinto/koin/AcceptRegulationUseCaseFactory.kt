/*
 * A Koin definition function that builds an AcceptRegulationUseCase from one dependency resolved
 * out of the scope.
 */
package co.obdedex.pinto.koin

import co.obdedex.pinto.usecase.user.AcceptRegulationUseCase

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal class AcceptRegulationUseCaseFactory : (Scope, DefinitionParameters) -> AcceptRegulationUseCase {
    /**
     * Each call builds a new instance, and the passed DefinitionParameters are never read.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): AcceptRegulationUseCase = AcceptRegulationUseCase(scope.get())
}
