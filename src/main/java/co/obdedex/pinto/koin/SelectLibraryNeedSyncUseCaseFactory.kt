/*
 * A Koin definition function for SelectLibraryNeedSyncUseCase. Each call resolves
 * LibraryRepository from the scope and builds a new use case around it, ignoring the parameters.
 */
package co.obdedex.pinto.koin

import co.obdedex.pinto.usecase.library.SelectLibraryNeedSyncUseCase
import co.obdedex.repository.repo.library.LibraryRepository

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object SelectLibraryNeedSyncUseCaseFactory : Function2<Scope, DefinitionParameters, SelectLibraryNeedSyncUseCase> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SelectLibraryNeedSyncUseCase {
        return SelectLibraryNeedSyncUseCase(scope.get<LibraryRepository>())
    }
}
