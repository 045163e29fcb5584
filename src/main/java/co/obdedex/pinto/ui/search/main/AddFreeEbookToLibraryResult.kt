/*
 * Passes the book id to a use case and returns its unwrapped, nullable Boolean.
 */
package co.obdedex.pinto.ui.search.main

import co.obdedex.core.base.successOrThrow

internal suspend fun SearchViewModel.addFreeEbookToLibraryResult(bookId: String): Boolean? {
    return addFreeEbookToLibraryUseCase(bookId).successOrThrow()
}
