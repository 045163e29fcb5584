/*
 * Builds an UpdateEmailUseCase for Koin, taking its single dependency from the resolving scope.
 */
package co.obdedex.pinto.koin

import co.obdedex.pinto.usecase.user.UpdateEmailUseCase

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal class UpdateEmailUseCaseFactory : (Scope, DefinitionParameters) -> UpdateEmailUseCase {
    /**
     * Each call makes a new instance, and the DefinitionParameters are never read.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): UpdateEmailUseCase = UpdateEmailUseCase(scope.get())
}
