package co.obdedex.pinto.ui.productset

import co.obdedex.core.base.successOrThrow

/**
 * Any failure propagates as an exception instead of a false return.
 */
private suspend fun ProductSetComposableViewModel.addFreeEbookToLibraryResult(bookId: String): Boolean {
    return addFreeEbookToLibraryUseCase(bookId).successOrThrow()
}
