/*
 * Returns the SearchHistoryConnection from getSearchHistoriesUseCase via successOrThrow, with no
 * fallback value like the db getter.
 */
package co.obdedex.pinto.ui.search.main

import co.obdedex.core.base.successOrThrow
import co.obdedex.network.model.search.SearchHistoryConnection

internal suspend fun SearchViewModel.getSearchHistoriesRemote(): SearchHistoryConnection {
    return getSearchHistoriesUseCase(Unit)
        .successOrThrow()
}
