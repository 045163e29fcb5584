/*
 * Supplies Koin with a ValidationUserNameUseCase that is constructed with no arguments.
 */
package co.obdedex.pinto.koin

import co.obdedex.pinto.usecase.register.ValidationUserNameUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ValidationUserNameUseCaseFactory : Function2<Scope, DefinitionParameters, ValidationUserNameUseCase> {
    /**
     * Both inputs are ignored, so each call simply returns a new instance.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ValidationUserNameUseCase =
        ValidationUserNameUseCase()
}
