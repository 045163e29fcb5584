/*
 * Runs the add-to-library use case for a book id, unwrapping its Boolean? with successOrThrow.
 */
package co.obdedex.pinto.ui.transactionhistory.detail

import co.obdedex.core.base.successOrThrow

suspend fun TransactionDetailComposableViewModel.addFreeEbookToLibraryResult(
    bookId: String
): Boolean? {
    return addFreeEbookToLibraryUseCase(
        bookId
    ).successOrThrow()
}
