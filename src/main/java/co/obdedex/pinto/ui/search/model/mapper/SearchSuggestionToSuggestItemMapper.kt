/*
 * Builds a suggestion display item from a network search suggestion.
 */
package co.obdedex.pinto.ui.search.model.mapper

import co.obdedex.core.base.Mapper
import co.obdedex.network.model.search.SearchSuggestion
import co.obdedex.pinto.ui.search.model.UiSuggestSearchItem

object SearchSuggestionToSuggestItemMapper: Mapper<SearchSuggestion, UiSuggestSearchItem> {
    override fun map(from: SearchSuggestion): UiSuggestSearchItem {
        // When this nested part is null, both text fields become empty strings while the type is
        // still copied from the suggestion.
        val suggestionForUi = from.searchSuggestionForUiSearchSuggestion
        return UiSuggestSearchItem(
            suggestionForUi?.contentWithHighlight ?: "",
            suggestionForUi?.content ?: "",
            from.type
        )
    }
}
