/*
 * Builds a SelectTagCloudLibraryUseCase for Koin from the LibraryRepository in the requesting
 * scope. The parameters are unused, and each invoke returns a newly constructed use case.
 */
package co.obdedex.pinto.koin

import co.obdedex.pinto.usecase.library.SelectTagCloudLibraryUseCase
import co.obdedex.repository.repo.library.LibraryRepository

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object SelectTagCloudLibraryUseCaseFactory : Function2<Scope, DefinitionParameters, SelectTagCloudLibraryUseCase> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SelectTagCloudLibraryUseCase {
        return SelectTagCloudLibraryUseCase(scope.get<LibraryRepository>())
    }
}
