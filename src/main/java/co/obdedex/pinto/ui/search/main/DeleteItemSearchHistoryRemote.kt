/*
 * Passes the history id to deleteSearchHistoryUseCase as a string, without Int conversion, then
 * unwraps.
 */
package co.obdedex.pinto.ui.search.main

import co.obdedex.core.base.successOrThrow

internal suspend fun SearchViewModel.deleteItemSearchHistoryRemote(
    searchHistoryId: String
) {
    deleteSearchHistoryUseCase(searchHistoryId)
        .successOrThrow()
}
