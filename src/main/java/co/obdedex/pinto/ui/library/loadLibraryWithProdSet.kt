/*
 * Requests the first page of a product set's library and passes the result to
 * handleLibraryWithProdSetResult. isHasVol, set from an earlier result's first edge, chooses the
 * filter: false sends the without-vol enum with a null order, and true sends the order enum with a
 * null without-vol value.
 */
package co.obdedex.pinto.ui.library

import co.obdedex.core.enum_.LibraryProductSetOrderEnum
import co.obdedex.core.enum_.LibraryProductSetWithoutVolEnum
import kotlinx.coroutines.withContext

private const val FIRST_PAGE_SIZE = 50

internal suspend fun LibraryComposableViewModel.loadLibraryWithProdSet(
    productSetId: String,
    libraryOrderEnum: LibraryProductSetOrderEnum,
    isLibraryProductSetExample: Boolean,
    libraryProductSetWithoutVolEnum: LibraryProductSetWithoutVolEnum,
) {
    val result = if (!isHasVol) {
        getLibraryWithProdSetUseCase.execute(
            productSetId,
            null,
            libraryProductSetWithoutVolEnum,
            isLibraryProductSetExample,
            mainTabPosition == 1,
            0,
            FIRST_PAGE_SIZE
        )
    } else {
        getLibraryWithProdSetUseCase.execute(
            productSetId,
            libraryOrderEnum,
            null,
            isLibraryProductSetExample,
            mainTabPosition == 1,
            0,
            FIRST_PAGE_SIZE
        )
    }

    // The result handler writes .value on state holders, so it is switched to the UI dispatcher.
    withContext(corutineProvider.ui()) {
        handleLibraryWithProdSetResult(result)
    }
}
