/*
 * Fetches search suggestions for a query and rebuilds each edge so that its node carries
 * display-ready text. The response goes through toJson and toClass into a
 * SearchSuggestionConnection. Every edge is then copied with a non-null cursor and a new node
 * whose UI part comes from prepareUiSearchSuggestion, which prefixes tags and highlights the query
 * words.
 */
package co.obdedex.pinto.usecase.search

import androidx.core.content.ContextCompat
import co.obdedex.core.Contextor
import co.obdedex.core.R
import co.obdedex.core.base.UseCase
import co.obdedex.core.extension.toClass
import co.obdedex.core.extension.toJson
import co.obdedex.network.api.type.SearchSuggestionType
import co.obdedex.network.model.search.SearchSuggestion
import co.obdedex.network.model.search.SearchSuggestionConnection
import co.obdedex.network.model.search.SearchSuggestionForUiSearchSuggestion
import co.obdedex.repository.repo.search.SearchRepository

class GetSearchSuggestionsUseCase(private val searchRepository: SearchRepository) : UseCase<GetSearchSuggestionsUseCase.Params, SearchSuggestionConnection>() {
    override suspend fun execute(parameters: Params): SearchSuggestionConnection {
        val connection = searchRepository.getSearchSuggestions(parameters.query)?.searchSuggestions.toJson().toClass(SearchSuggestionConnection::class.java)
        return SearchSuggestionConnection(
                pageInfo = connection.pageInfo,
                edges = connection.edges?.map {
                    it.copy(
                            cursor = it.cursor ?: "",
                            node = SearchSuggestion(
                                    id = it.node.id,
                                    content = it.node.content,
                                    type = it.node.type,
                                    searchSuggestionForUiSearchSuggestion = prepareUiSearchSuggestion(it.node, parameters)
                            )
                    )
                }
        )
    }

    private fun prepareUiSearchSuggestion(result: SearchSuggestion, parameters: Params): SearchSuggestionForUiSearchSuggestion {
        val displayData = when (result.type) {
            // Tag suggestions get a leading hash, so content "cat" is shown as "#cat"; every other
            // type shows its content unchanged.
            SearchSuggestionType.Tag -> "#${result.content}"
            else -> result.content
        }
        // getColor returns an ARGB int. Formatting it as hex and dropping the first two characters
        // removes the alpha byte: for an opaque 0xFF1A1A1A, "FF1A1A1A" becomes "1A1A1A". The !!
        // throws if Contextor.context is unset.
        val colorHtmlCode = String.format("%X", ContextCompat.getColor(Contextor.context!!, R.color.warm_black_01_label_primary)).substring(2)
        // The query is split on single spaces, so repeated spaces yield empty keywords, which are
        // dropped.
        val highlightKeywords = parameters.query.split(" ").filter { it.isNotBlank() }
        // Every keyword is matched in one pass over displayData, ignoring case but keeping the
        // casing found there, so the highlight shows the suggestion's own text and no keyword
        // can match inside markup inserted for another.
        val highlighted = if (highlightKeywords.isEmpty()) displayData else
            Regex(highlightKeywords.joinToString("|") { Regex.escape(it) }, RegexOption.IGNORE_CASE)
                .replace(displayData) { "<font color=\"#${colorHtmlCode}\">${it.value}</font>" }
        // The marked-up text and the plain displayData are both kept, so the UI receives both
        // forms along with the type.
        return SearchSuggestionForUiSearchSuggestion(highlighted, displayData, result.type)
    }

    data class Params(val query: String)
}
