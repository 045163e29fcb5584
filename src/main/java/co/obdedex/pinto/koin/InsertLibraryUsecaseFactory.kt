/*
 * Constructs an InsertLibraryUsecase around the LibraryRepository that the given Koin scope
 * resolves.
 */
package co.obdedex.pinto.koin

import co.obdedex.pinto.usecase.library.InsertLibraryUsecase
import co.obdedex.repository.repo.library.LibraryRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object InsertLibraryUsecaseFactory  : Function2<Scope, DefinitionParameters, InsertLibraryUsecase> {
    /**
     * The scope performs the lookup on every call, so a missing LibraryRepository binding fails
     * here rather than when the object is loaded.
     */
    override fun invoke(scope: Scope, it: DefinitionParameters): InsertLibraryUsecase {
        return InsertLibraryUsecase(scope.get<LibraryRepository>())
    }

}
