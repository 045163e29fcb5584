/*
 * Produces a SelectLibraryUseCase wired to the LibraryRepository resolved from the given Koin
 * scope.
 */
package co.obdedex.pinto.koin

import co.obdedex.pinto.usecase.library.SelectLibraryUseCase
import co.obdedex.repository.repo.library.LibraryRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object SelectLibraryUseCaseFactory  : Function2<Scope, DefinitionParameters, SelectLibraryUseCase> {
    /**
     * The lookup goes through the scope on every call, and each call returns a newly constructed
     * use case.
     */
    override fun invoke(scope: Scope, it: DefinitionParameters): SelectLibraryUseCase {
        return SelectLibraryUseCase(scope.get<LibraryRepository>())
    }
}
