/*
 * Gives Koin an AddEbookToLibraryUseCase built around the LibraryRepository resolved from the
 * requesting scope. The DefinitionParameters argument is never read, so callers cannot pass values
 * in.
 */
package co.obdedex.pinto.koin

import co.obdedex.pinto.usecase.library.AddEbookToLibraryUseCase
import co.obdedex.repository.repo.library.LibraryRepository

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object AddEbookToLibraryUseCaseFactory : Function2<Scope, DefinitionParameters, AddEbookToLibraryUseCase> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): AddEbookToLibraryUseCase {
        return AddEbookToLibraryUseCase(scope.get<LibraryRepository>())
    }
}
