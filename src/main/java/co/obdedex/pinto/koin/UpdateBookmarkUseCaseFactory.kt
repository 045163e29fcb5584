/*
 * Builds an UpdateBookmarkUseCase for Koin from the BookmarkRepository that the supplied scope
 * resolves.
 */
package co.obdedex.pinto.koin

import co.obdedex.pinto.usecase.bookmark.UpdateBookmarkUseCase
import co.obdedex.repository.repo.bookmark.BookmarkRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object UpdateBookmarkUseCaseFactory : Function2<Scope, DefinitionParameters, UpdateBookmarkUseCase> {
    /**
     * The repository is fetched on every call, and parameters are not read.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): UpdateBookmarkUseCase = UpdateBookmarkUseCase(scope.get<BookmarkRepository>())
}
