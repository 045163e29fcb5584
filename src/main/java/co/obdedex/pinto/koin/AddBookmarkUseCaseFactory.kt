/*
 * Builds an AddBookmarkUseCase for Koin, handing it the BookmarkRepository resolved from the given
 * scope.
 */
package co.obdedex.pinto.koin

import co.obdedex.pinto.usecase.bookmark.AddBookmarkUseCase
import co.obdedex.repository.repo.bookmark.BookmarkRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AddBookmarkUseCaseFactory : Function2<Scope, DefinitionParameters, AddBookmarkUseCase> {
    /**
     * Parameters go unused, and each call constructs a new use case.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): AddBookmarkUseCase = AddBookmarkUseCase(scope.get<BookmarkRepository>())
}
