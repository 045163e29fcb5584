/*
 * Builds an UpdateTitleBookmarkUseCase for Koin, passing in the BookmarkRepository resolved from
 * the given scope.
 */
package co.obdedex.pinto.koin

import co.obdedex.pinto.usecase.bookmark.UpdateTitleBookmarkUseCase
import co.obdedex.repository.repo.bookmark.BookmarkRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object UpdateTitleBookmarkUseCaseFactory :
    Function2<Scope, DefinitionParameters, UpdateTitleBookmarkUseCase> {
    /**
     * Only the scope matters, and the title to update is not taken from parameters at
     * construction.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): UpdateTitleBookmarkUseCase =
        UpdateTitleBookmarkUseCase(scope.get<BookmarkRepository>())
}
