/*
 * Adds to the library the argument id, else ebookId, else an empty string, returning what
 * successOrThrow yields.
 */
package co.obdedex.pinto.ui.suggestion

import co.obdedex.core.base.successOrThrow

internal suspend fun AddToWishListDialogViewModel.addToLibraryEbookId(ebookIdArgument: String?): String? =
    addEbookToLibraryUseCase(
        ebookIdArgument ?: ebookId ?: ""
    ).successOrThrow()
