/*
 * Converts a string history id to Int before handing it to the db deletion use case.
 */
package co.obdedex.pinto.ui.search.main

import co.obdedex.core.base.successOrThrow

internal suspend fun SearchViewModel.deleteItemSearchHistoryFromDb(
    searchHistoryId: String
) {
    // Non-numeric input such as "abc" throws NumberFormatException here.
    val searchHistoryIdInt = searchHistoryId.toInt()
    deleteSearchHistoryFromDbUseCase(searchHistoryIdInt)
        .successOrThrow()
}
