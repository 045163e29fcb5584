/*
 * Supplies Koin with a ValidationPasswordUseCase, which is constructed without any dependencies.
 */
package co.obdedex.pinto.koin

import co.obdedex.pinto.usecase.register.ValidationPasswordUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ValidationPasswordUseCaseFactory : Function2<Scope, DefinitionParameters, ValidationPasswordUseCase> {
    /**
     * Scope and parameters are both ignored, and nothing is resolved, so no definition lookup can
     * fail here.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ValidationPasswordUseCase = ValidationPasswordUseCase()
}
