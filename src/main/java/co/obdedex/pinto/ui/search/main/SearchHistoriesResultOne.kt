/*
 * Fetches search tag suggestions using a Unit parameter, returning null instead of throwing when
 * unsuccessful.
 */
package co.obdedex.pinto.ui.search.main

import co.obdedex.core.base.successOr
import co.obdedex.network.model.search.SearchTagSuggestion

suspend fun SearchViewModel.searchHistoriesResultOne(): List<SearchTagSuggestion>? {
    return getSearchTagSuggestionUseCase(Unit)
        .successOr(null)
}
