/*
 * Builds a SyncBookmarkUseCase for Koin around the BookmarkRepository resolved from the given
 * scope.
 */
package co.obdedex.pinto.koin

import co.obdedex.pinto.usecase.bookmark.SyncBookmarkUseCase
import co.obdedex.repository.repo.bookmark.BookmarkRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SyncBookmarkUseCaseFactory : Function2<Scope, DefinitionParameters, SyncBookmarkUseCase> {
    /**
     * Parameters go unused, and each call returns a new instance.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SyncBookmarkUseCase = SyncBookmarkUseCase(scope.get<BookmarkRepository>())
}
