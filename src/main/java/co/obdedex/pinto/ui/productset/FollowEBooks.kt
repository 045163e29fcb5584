/*
 * Passes filteredBooks in one followEBooksUseCase call and unwraps the Boolean with
 * successOrThrow.
 */
package co.obdedex.pinto.ui.productset

import co.obdedex.core.base.successOrThrow

internal suspend fun ProductSetComposableViewModel.followEBooksRequest(
    filteredBooks: List<String>
): Boolean {
    return followEBooksUseCase.invoke(filteredBooks).successOrThrow()
}
