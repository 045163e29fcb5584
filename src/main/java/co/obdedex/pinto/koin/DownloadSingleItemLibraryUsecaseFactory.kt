/*
 * Creates a DownloadSingleItemLibraryUsecase for Koin, taking its LibraryRepository from the given
 * scope. Each invoke builds a new instance, and any reuse depends on how the definition is
 * registered.
 */
package co.obdedex.pinto.koin

import co.obdedex.pinto.usecase.library.DownloadSingleItemLibraryUsecase
import co.obdedex.repository.repo.library.LibraryRepository

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object DownloadSingleItemLibraryUsecaseFactory : Function2<Scope, DefinitionParameters, DownloadSingleItemLibraryUsecase> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): DownloadSingleItemLibraryUsecase {
        return DownloadSingleItemLibraryUsecase(scope.get<LibraryRepository>())
    }
}
