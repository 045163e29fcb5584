/*
 * Fetches the remote search history and turns the repository's searchHistories field into a
 * SearchHistoryConnection by passing it through toJson and then toClass, returning it without
 * sorting or filtering.
 */
package co.obdedex.pinto.usecase.search

import co.obdedex.core.base.UseCase
import co.obdedex.core.extension.toClass
import co.obdedex.core.extension.toJson
import co.obdedex.network.model.search.SearchHistoryConnection
import co.obdedex.repository.repo.search.SearchRepository

class GetSearchHistoriesUseCase(private val searchRepository: SearchRepository) : UseCase<Unit, SearchHistoryConnection>() {
    override suspend fun execute(parameters: Unit): SearchHistoryConnection {
        val result = searchRepository.getSearchHistories()
        return result?.searchHistories.toJson().toClass(SearchHistoryConnection::class.java)
    }
}
