/*
 * Constructs a GetEpubBookmarkByEbookIdUseCase for Koin around the BookmarkRepository found in the
 * given scope.
 */
package co.obdedex.pinto.koin

import co.obdedex.pinto.usecase.bookmark.GetEpubBookmarkByEbookIdUseCase
import co.obdedex.repository.repo.bookmark.BookmarkRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetEpubBookmarkByEbookIdUseCaseFactory : Function2<Scope, DefinitionParameters, GetEpubBookmarkByEbookIdUseCase> {
    /**
     * The constructor receives only the repository, and nothing from parameters is passed to it.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GetEpubBookmarkByEbookIdUseCase = GetEpubBookmarkByEbookIdUseCase(scope.get<BookmarkRepository>())
}
