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
            SearchSuggestionType.Tag -> "#${result.content}"
            else -> result.content
        }
        // The colour int is formatted as hex and its first two characters, the alpha byte, are
        // dropped to leave an RRGGBB code for the font tag.
        val colorHtmlCode = String.format("%X", ContextCompat.getColor(Contextor.context!!, R.color.warm_black_01_label_primary)).substring(2)
        // The query is split on single spaces, so repeated spaces yield empty keywords that the
        // blank check below skips.
        val highlightKeywords = parameters.query.split(" ")
        val displayDataSB = StringBuilder(displayData)

        for (keyword in highlightKeywords) {
            // Matching ignores case but keeps the casing found in displayData, so the highlight
            // shows the suggestion's own text.
            val fetchDataFromKeyword = Regex(Regex.escape(keyword), RegexOption.IGNORE_CASE).find(displayData)?.value ?: ""
            if (fetchDataFromKeyword.isNotBlank()) {
                // Every occurrence of that exact-cased text is wrapped, and later keywords search
                // the original displayData but replace inside already highlighted text, so they
                // can match within earlier inserted markup.
                val highlighted = displayDataSB.toString().replace(fetchDataFromKeyword, "<font color=\"#${colorHtmlCode}\">${fetchDataFromKeyword}</font>")
                displayDataSB.setLength(0)
                displayDataSB.append(highlighted)
            }
        }
        // Both the highlighted markup and the plain display text are returned, along with the
        // suggestion type.
        return SearchSuggestionForUiSearchSuggestion(displayDataSB.toString(), displayData, result.type)
    }

    data class Params(val query: String)
}
