/*
 * Builds an AcceptRegulationListUseCase for Koin, taking its single dependency from the resolving
 * scope.
 */
package co.obdedex.pinto.koin

import co.obdedex.pinto.usecase.user.AcceptRegulationListUseCase

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal class AcceptRegulationListUseCaseFactory : (Scope,DefinitionParameters) -> AcceptRegulationListUseCase{
    /**
     * The parameters are ignored, and scope.get() looks up the type that the constructor parameter
     * needs.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): AcceptRegulationListUseCase = AcceptRegulationListUseCase(scope.get())
}
