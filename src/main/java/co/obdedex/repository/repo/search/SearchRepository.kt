/*
 * Declares search operations: suggestions for a query, ebook and user searches with optional
 * filters, tag suggestions, and search history kept both on the server and in a local table.
 */
package co.obdedex.repository.repo.search

import co.obdedex.database.database.table.SearchHistoryTable
import co.obdedex.network.api.GetSearchEbookQuery
import co.obdedex.network.api.GetSearchHistoriesQuery
import co.obdedex.network.api.GetSearchSuggestionsQuery
import co.obdedex.network.api.GetSearchUsersQuery
import co.obdedex.network.api.GetTagSuggestionsQuery
import co.obdedex.network.model.search.SearchEbookFilter
import co.obdedex.network.model.search.user.SearchUserFilter

interface SearchRepository {
    suspend fun getSearchSuggestions(query: String): GetSearchSuggestionsQuery.Data
    suspend fun getSearchHistories(): GetSearchHistoriesQuery.Data
    /**
     * The FromDb calls work on SearchHistoryTable rows and delete by Int id, whereas the server
     * calls delete by a String searchHistoryId.
     */
    suspend fun getSearchHistoriesFromDb(): List<SearchHistoryTable>
    suspend fun clearSearchHistoriesFromDb()
    suspend fun deleteSearchHistoryFromDb(id: Int)
    suspend fun clearSearchHistories()
    suspend fun deleteSearchHistory(searchHistoryId: String)
    /**
     * Ebook and user searches take a nullable filter next to the query string.
     */
    suspend fun getSearchEbooks(filter: SearchEbookFilter?, query: String): GetSearchEbookQuery.Data
    suspend fun getSearchUsers(filter: SearchUserFilter?, query: String): GetSearchUsersQuery.Data
    suspend fun getSearchTagSuggestion(): GetTagSuggestionsQuery.Data
}
