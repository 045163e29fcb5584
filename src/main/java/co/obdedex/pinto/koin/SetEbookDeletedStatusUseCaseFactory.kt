/*
 * Produces a SetEbookDeletedStatusUseCase for Koin by resolving LibraryRepository from the given
 * scope. Each call constructs a new use case, and the passed parameters are not consulted.
 */
package co.obdedex.pinto.koin

import co.obdedex.pinto.usecase.library.SetEbookDeletedStatusUseCase
import co.obdedex.repository.repo.library.LibraryRepository

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object SetEbookDeletedStatusUseCaseFactory : Function2<Scope, DefinitionParameters, SetEbookDeletedStatusUseCase> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SetEbookDeletedStatusUseCase {
        return SetEbookDeletedStatusUseCase(scope.get<LibraryRepository>())
    }
}
