/*
 * A Koin definition function that builds a GetRegulationPrivacyUseCase from one dependency in the
 * scope.
 */
package co.obdedex.pinto.koin

import co.obdedex.pinto.usecase.user.GetRegulationPrivacyUseCase

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal class GetRegulationPrivacyUseCaseFactory : (Scope, DefinitionParameters) -> GetRegulationPrivacyUseCase {
    /**
     * Koin throws here if no definition in the scope matches the constructor's parameter type.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GetRegulationPrivacyUseCase = GetRegulationPrivacyUseCase(scope.get())
}
