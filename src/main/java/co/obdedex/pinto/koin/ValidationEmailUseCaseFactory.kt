/*
 * Supplies Koin with a ValidationEmailUseCase that needs no dependencies.
 */
package co.obdedex.pinto.koin

import co.obdedex.pinto.usecase.register.ValidationEmailUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ValidationEmailUseCaseFactory : Function2<Scope, DefinitionParameters, ValidationEmailUseCase> {
    /**
     * Neither scope nor parameters are used, so this factory works in any scope.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ValidationEmailUseCase = ValidationEmailUseCase()
}
