package co.obdedex.pinto.koin

import co.obdedex.pinto.usecase.user.UpdateDisplayNameUseCase

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * A Koin definition function that builds an UpdateDisplayNameUseCase from one dependency resolved
 * out of the scope.
 */
internal class UpdateDisplayNameUseCaseFactory : (Scope, DefinitionParameters) -> UpdateDisplayNameUseCase {
    /**
     * The parameters are ignored, and the type for scope.get() is taken from the constructor
     * parameter.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): UpdateDisplayNameUseCase = UpdateDisplayNameUseCase(scope.get())
}
