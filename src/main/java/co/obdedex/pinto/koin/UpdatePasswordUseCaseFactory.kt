/*
 * A Koin definition function that builds an UpdatePasswordUseCase from one dependency in the
 * scope.
 */
package co.obdedex.pinto.koin

import co.obdedex.pinto.usecase.user.UpdatePasswordUseCase

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal class UpdatePasswordUseCaseFactory : (Scope, DefinitionParameters) -> UpdatePasswordUseCase{
    /**
     * Koin throws here if no registered definition matches the constructor's parameter type.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): UpdatePasswordUseCase = UpdatePasswordUseCase(scope.get())
}
