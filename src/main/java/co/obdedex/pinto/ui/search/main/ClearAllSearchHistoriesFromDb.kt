/*
 * Runs clearSearchHistoriesFromDbUseCase with Unit, then unwraps its result via successOrThrow.
 */
package co.obdedex.pinto.ui.search.main

import co.obdedex.core.base.successOrThrow

internal suspend fun SearchViewModel.clearAllSearchHistoriesFromDb() {
    clearSearchHistoriesFromDbUseCase(Unit)
        .successOrThrow()
}
