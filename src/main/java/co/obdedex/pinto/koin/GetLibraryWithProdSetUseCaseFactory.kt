/*
 * A Koin definition function that resolves LibraryRepository from the scope and wraps it in a
 * GetLibraryWithProdSetUseCase. The get call throws if no repository definition is registered.
 */
package co.obdedex.pinto.koin

import co.obdedex.pinto.usecase.library.prodset.GetLibraryWithProdSetUseCase
import co.obdedex.repository.repo.library.LibraryRepository

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object GetLibraryWithProdSetUseCaseFactory : Function2<Scope, DefinitionParameters, GetLibraryWithProdSetUseCase> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GetLibraryWithProdSetUseCase {
        return GetLibraryWithProdSetUseCase(scope.get<LibraryRepository>())
    }
}
