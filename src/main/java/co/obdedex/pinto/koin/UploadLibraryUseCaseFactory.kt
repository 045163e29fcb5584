/*
 * Supplies Koin with an UploadLibraryUseCase built on the LibraryRepository resolved from the
 * calling scope.
 */
package co.obdedex.pinto.koin

import co.obdedex.pinto.usecase.library.UploadLibraryUseCase
import co.obdedex.repository.repo.library.LibraryRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object UploadLibraryUseCaseFactory :
    Function2<Scope, DefinitionParameters, UploadLibraryUseCase> {
    /**
     * This is the only factory here that depends on LibraryRepository, and resolution throws a
     * Koin exception if that type has no unqualified definition.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): UploadLibraryUseCase =
        UploadLibraryUseCase(scope.get(LibraryRepository::class, null, null))
}
