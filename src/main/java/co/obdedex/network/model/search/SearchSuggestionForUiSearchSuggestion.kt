/*
 * Display form of a suggestion; the highlighted text defaults to an empty string.
 */
package co.obdedex.network.model.search

import co.obdedex.network.api.type.SearchSuggestionType

data class SearchSuggestionForUiSearchSuggestion(
    val contentWithHighlight: String = "",
    val content: String? = "",
    val type: SearchSuggestionType? = null
)
