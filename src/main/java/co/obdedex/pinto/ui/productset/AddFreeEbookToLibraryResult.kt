/*
 * Runs the free-ebook library use case on bookId, unwrapped by successOrThrow.
 */
package co.obdedex.pinto.ui.productset

import co.obdedex.core.base.successOrThrow

internal suspend fun ProductSetComposableViewModel.addFreeEbookToLibraryResult(bookId: String): Boolean? {
    return addFreeEbookToLibraryUseCase(bookId).successOrThrow()
}
