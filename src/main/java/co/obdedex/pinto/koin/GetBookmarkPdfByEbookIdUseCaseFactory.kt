/*
 * Creates a GetBookmarkPdfByEbookIdUseCase for Koin using the BookmarkRepository resolved from the
 * supplied scope.
 */
package co.obdedex.pinto.koin

import co.obdedex.pinto.usecase.bookmark.GetBookmarkPdfByEbookIdUseCase
import co.obdedex.repository.repo.bookmark.BookmarkRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetBookmarkPdfByEbookIdUseCaseFactory :
    Function2<Scope, DefinitionParameters, GetBookmarkPdfByEbookIdUseCase> {
    /**
     * No ebook id is taken from parameters here, so the use case receives only the repository.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GetBookmarkPdfByEbookIdUseCase =
        GetBookmarkPdfByEbookIdUseCase(scope.get<BookmarkRepository>())
}
