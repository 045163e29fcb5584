/*
 * Builds a DownloadLibraryCountUseCase from the LibraryRepository resolved in the calling Koin
 * scope; no other dependency or definition parameter is involved.
 */
package co.obdedex.pinto.koin

import co.obdedex.pinto.usecase.library.DownloadLibraryCountUseCase
import co.obdedex.repository.repo.library.LibraryRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * The underscore discards the definition parameters, so callers cannot pass values through them.
 */
val DownloadLibraryCountUseCaseFactory: (Scope, DefinitionParameters) -> DownloadLibraryCountUseCase = {
    scope,_ -> DownloadLibraryCountUseCase(
        scope.get(LibraryRepository::class, null, null)
    )
}
