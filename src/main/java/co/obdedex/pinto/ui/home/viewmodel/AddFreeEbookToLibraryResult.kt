/*
 * Passes the addFreeEbookToLibraryUseCase result for bookId through successOrThrow and returns
 * that value.
 */
package co.obdedex.pinto.ui.home.viewmodel

import co.obdedex.core.base.successOrThrow

suspend fun addFreeEbookToLibraryResult(
    model: MainHomeComposableFragmentViewModel,
    bookId: String
) = successOrThrow(model.addFreeEbookToLibraryUseCase(bookId))
