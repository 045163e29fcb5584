/*
 * Returns stored search histories, falling back to emptyList() through successOr rather than
 * successOrThrow.
 */
package co.obdedex.pinto.ui.search.main

import co.obdedex.core.base.successOr
import co.obdedex.network.model.search.LocalSearchHistory

internal suspend fun SearchViewModel.getSearchHistoriesFromDb(): List<LocalSearchHistory> {
    return getSearchHistoryFromDbUseCase(Unit)
        .successOr(emptyList())
}
