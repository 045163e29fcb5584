/*
 * Supplies a SelectSingleItemLibraryUseCase to Koin, using the LibraryRepository resolved from the
 * calling scope. The DefinitionParameters argument never reaches the constructor, and get throws
 * if the repository is unregistered.
 */
package co.obdedex.pinto.koin

import co.obdedex.pinto.usecase.library.SelectSingleItemLibraryUseCase
import co.obdedex.repository.repo.library.LibraryRepository

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object SelectSingleItemLibraryUseCaseFactory : Function2<Scope, DefinitionParameters, SelectSingleItemLibraryUseCase> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SelectSingleItemLibraryUseCase {
        return SelectSingleItemLibraryUseCase(scope.get<LibraryRepository>())
    }

}
