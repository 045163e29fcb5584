/*
 * Supplies InsertSingleitemLibraryUsecase instances, each built with a LibraryRepository fetched
 * from the caller's Koin scope.
 */
package co.obdedex.pinto.koin

import co.obdedex.pinto.usecase.library.InsertSingleitemLibraryUsecase
import co.obdedex.repository.repo.library.LibraryRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object InsertSingleitemLibraryUsecaseFactory : Function2<Scope, DefinitionParameters, InsertSingleitemLibraryUsecase> {
    /**
     * Construction happens only after scope.get returns; a failed lookup throws and no use case is
     * produced.
     */
    override fun invoke(scope: Scope, it: DefinitionParameters): InsertSingleitemLibraryUsecase =
        InsertSingleitemLibraryUsecase(scope.get<LibraryRepository>())
}
