/*
 * Adds a free ebook through the use case and returns true only when the unwrapped result is
 * exactly true.
 */
package co.obdedex.pinto.ui.main

import co.obdedex.core.base.successOrThrow

suspend fun addFreeEbookToLibraryResult(model: MainViewModel, bookId: String): Boolean {
    val result = model.addFreeEbookToLibraryUseCase(bookId).successOrThrow()
    return result == true
}
