/*
 * Fetches tag suggestions and converts each element of the repository's tagSuggestions list into a
 * SearchTagSuggestion through toJson and then toClass. A null result or a null list yields an
 * empty list rather than an error.
 */
package co.obdedex.pinto.usecase.search

import co.obdedex.core.base.UseCase
import co.obdedex.core.extension.toClass
import co.obdedex.core.extension.toJson
import co.obdedex.network.model.search.SearchTagSuggestion
import co.obdedex.repository.repo.search.SearchRepository

class GetSearchTagSuggestionUseCase(private val searchRepository: SearchRepository) : UseCase<Unit, List<SearchTagSuggestion>>() {
    override suspend fun execute(parameters: Unit): List<SearchTagSuggestion> {
        val result = searchRepository.getSearchTagSuggestion()
        return result?.tagSuggestions?.map {
            it.toJson().toClass(SearchTagSuggestion::class.java)
        } ?: listOf()
    }
}
