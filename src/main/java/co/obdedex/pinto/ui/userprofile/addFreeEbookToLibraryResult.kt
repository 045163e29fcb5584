/*
 * Passes a book id to the add-free-ebook use case and returns whatever successOrThrow unwraps from
 * its result.
 */
package co.obdedex.pinto.ui.userprofile

import co.obdedex.core.base.successOrThrow
import co.obdedex.pinto.usecase.library.AddFreeEbookToLibraryUseCase

suspend fun suspendAddFreeEbookToLibraryResult(
    addFreeEbookToLibraryUseCase: AddFreeEbookToLibraryUseCase,
    bookId: String
) = (addFreeEbookToLibraryUseCase(bookId)).successOrThrow()
