/*
 * Builds a GetRegulationTOCAndPrivacyUseCase for Koin, resolving its one constructor dependency
 * from the given scope.
 */
package co.obdedex.pinto.koin

import co.obdedex.pinto.usecase.user.GetRegulationTOCAndPrivacyUseCase

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal class GetRegulationTOCAndPrivacyUseCaseFactory : (Scope, DefinitionParameters) -> GetRegulationTOCAndPrivacyUseCase{
    /**
     * DefinitionParameters are unused, so any values passed at injection time have no effect on
     * the result.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GetRegulationTOCAndPrivacyUseCase = GetRegulationTOCAndPrivacyUseCase(scope.get())
}
