/*
 * Creates a RemoveEbookFormLibraryUseCase for Koin, taking its LibraryRepository from the scope
 * passed to invoke. The object holds no state, so one instance serves every definition call.
 */
package co.obdedex.pinto.koin

import co.obdedex.pinto.usecase.library.RemoveEbookFormLibraryUseCase
import co.obdedex.repository.repo.library.LibraryRepository

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object RemoveEbookFormLibraryUseCaseFactory : Function2<Scope, DefinitionParameters, RemoveEbookFormLibraryUseCase> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): RemoveEbookFormLibraryUseCase {
        return RemoveEbookFormLibraryUseCase(scope.get<LibraryRepository>())
    }
}
