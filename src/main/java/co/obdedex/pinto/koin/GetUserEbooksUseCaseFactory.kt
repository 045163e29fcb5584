/*
 * A Koin definition function that builds a GetUserEbooksUseCase from one dependency in the scope.
 */
package co.obdedex.pinto.koin

import co.obdedex.pinto.usecase.user.GetUserEbooksUseCase

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal class GetUserEbooksUseCaseFactory : (Scope, DefinitionParameters) -> GetUserEbooksUseCase {
    /**
     * The parameters are ignored, and resolution fails if the required type is not registered.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GetUserEbooksUseCase = GetUserEbooksUseCase(scope.get())
}
