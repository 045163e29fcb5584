/*
 * Serves search screens by building Apollo GraphQL queries and mutations, sending them through the
 * client data source, and keeping a local search-history table. Queries run with NetworkFirst, and
 * mutations run with execute(). In both cases the response goes through
 * toResult().successOrThrow(), so a failed request throws instead of returning data. The local
 * table is reached through the global MyDatabase.database. It must be initialised before any Db
 * method runs, or before a suggestion lookup with a non-blank token, or the !! throws. Server
 * histories use String ids and local rows use Int ids, so the two stores are managed separately.
 */
package co.obdedex.repository.repo.search

import co.obdedex.core.base.successOrThrow
import co.obdedex.database.MyDatabase
import co.obdedex.database.database.AccessToken
import co.obdedex.database.database.table.SearchHistoryTable
import co.obdedex.network.api.ClearSearchHistoriesMutation
import co.obdedex.network.api.DeleteSearchHistoryMutation
import co.obdedex.network.api.GetSearchEbookQuery
import co.obdedex.network.api.GetSearchHistoriesQuery
import co.obdedex.network.api.GetSearchSuggestionsQuery
import co.obdedex.network.api.GetSearchUsersQuery
import co.obdedex.network.api.GetTagSuggestionsQuery
import co.obdedex.network.api.type.SearchEbooksFilter
import co.obdedex.network.api.type.SearchHistoriesFilter
import co.obdedex.network.api.type.SearchHistoriesSortBy
import co.obdedex.network.api.type.SearchSuggestionsFilter
import co.obdedex.network.api.type.SearchUsersFilter
import co.obdedex.network.api.type.TagSuggestionsFilter
import co.obdedex.network.graphql.GetClientDataSource
import co.obdedex.network.graphql.build
import co.obdedex.network.graphql.toResult
import co.obdedex.network.model.search.SearchEbookFilter
import co.obdedex.network.model.search.user.SearchUserFilter

import com.apollographql.apollo3.api.Optional.Companion.presentIfNotNull as present
import com.apollographql.apollo3.cache.normalized.FetchPolicy

class SearchRepositoryImp(private val clientDataSource: GetClientDataSource) : SearchRepository{

    override suspend fun getSearchSuggestions(query: String): GetSearchSuggestionsQuery.Data {
        // The query and filter are wrapped with presentIfNotNull. Suggestions are capped at 100.
        return GetSearchSuggestionsQuery(
            present(query),
            present(SearchSuggestionsFilter(limit = present(100)))
        ).let { getSearchSuggestionsQuery ->
            if (AccessToken.getAccessToken().isNotBlank()){
                MyDatabase.database!!.searchHistoryQuery().insertSearchHistory(
                    SearchHistoryTable(
                        content = query
                    )
                )
            }

            // requireLogin is false here, so suggestions are fetched even without a signed-in
            // user.
            clientDataSource.getQueryClient(requireLogin = false)

                .query(getSearchSuggestionsQuery).build(FetchPolicy.NetworkFirst).toResult().successOrThrow()
        }
    }

    /**
     * Server-side histories need login and come back capped at 5, sorted by Activated.
     */
    override suspend fun getSearchHistories(): GetSearchHistoriesQuery.Data {
        return GetSearchHistoriesQuery(
            filter = present(SearchHistoriesFilter(limit = present(5), sortBy = present(SearchHistoriesSortBy.Activated)))
        ).let { getSearchHistoriesQuery ->
            clientDataSource.getQueryClient(requireLogin = true)
                .query(getSearchHistoriesQuery).build(FetchPolicy.NetworkFirst).toResult().successOrThrow()
        }
    }

    override suspend fun getSearchTagSuggestion(): GetTagSuggestionsQuery.Data {
        // Unlike the other queries, the filter is passed without present(), so it is always sent;
        // only its limit of 12 is wrapped.
        return GetTagSuggestionsQuery(TagSuggestionsFilter(limit = present(12))).let { getTagSuggestionsQuery ->
            clientDataSource.getQueryClient(requireLogin = false)
                .query(getTagSuggestionsQuery).build(FetchPolicy.NetworkFirst).toResult().successOrThrow()
        }
    }

    /**
     * No limit is applied here, unlike the cap of 5 on the server-side history query.
     */
    override suspend fun getSearchHistoriesFromDb(): List<SearchHistoryTable> = MyDatabase.database!!.searchHistoryQuery().getSearchHistories()


    /**
     * Deletes the history entry on the server only; the local row has its own Int id and is
     * removed by deleteSearchHistoryFromDb.
     */
    override suspend fun deleteSearchHistory(searchHistoryId: String) {
        DeleteSearchHistoryMutation(searchHistoryId).let { deleteSearchHistoryMutation ->
            clientDataSource.getMutableClient(requireLogin = true)
                .mutation(deleteSearchHistoryMutation).execute().toResult().successOrThrow()
        }
    }

    override suspend fun deleteSearchHistoryFromDb(id: Int) = MyDatabase.database!!.searchHistoryQuery().deleteSearchHistoryById(id)


    /**
     * Clears only server-side history. Local rows stay until clearSearchHistoriesFromDb is called,
     * so callers wanting both cleared must call both.
     */
    override suspend fun clearSearchHistories() {
        ClearSearchHistoriesMutation().let { clearSearchHistoriesMutation ->
            clientDataSource.getMutableClient(requireLogin = true)
                .mutation(clearSearchHistoriesMutation).execute().toResult().successOrThrow()
        }
    }

    /**
     * The app filter's field_ maps to the API's field, and ebookWritingType maps to
     * anyWritingTypes.
     */
    override suspend fun getSearchEbooks(filter: SearchEbookFilter?, query: String): GetSearchEbookQuery.Data {
        // presentIfNotNull turns each null field into an absent Optional, so a null filter sends
        // an empty filter object instead of explicit nulls. "afterCursor" carries the paging cursor.
        return GetSearchEbookQuery(
            filter = present(SearchEbooksFilter(
                afterCursor = present(filter?.afterCursor),
                anyPriceTypes = present(filter?.anyPriceTypes),
                anyTypes = present(filter?.anyTypes),
                categoryId = present(filter?.categoryId),
                field = present(filter?.field_),
                gteRating = present(filter?.gteRating),
                sortBy = present(filter?.sortBy),
                sortType = present(filter?.sortType),
                      anyWritingTypes = present(filter?.ebookWritingType)
            )),
            q = present(query)
        ).let { getSearchEbookQuery ->
            clientDataSource.getQueryClient(requireLogin = false)
                .query(getSearchEbookQuery).build(FetchPolicy.NetworkFirst).toResult().successOrThrow()
        }
    }

    /**
     * Only the paging cursor is taken from the user filter; any other fields it holds are not
     * sent.
     */
    override suspend fun getSearchUsers(filter: SearchUserFilter?, query: String): GetSearchUsersQuery.Data {
        return GetSearchUsersQuery(
            filter = present(SearchUsersFilter(
                afterCursor = present(filter?.afterCursor)
            )),
            q = present(query)
        ).let { getSearchUsersQuery ->
            clientDataSource.getQueryClient(requireLogin = false)
                .query(getSearchUsersQuery).build(FetchPolicy.NetworkFirst).toResult().successOrThrow()
        }
    }

    /**
     * Removes every local history row and leaves server-side history unchanged.
     */
    override suspend fun clearSearchHistoriesFromDb() = MyDatabase.database!!.searchHistoryQuery().deleteAll()

}
