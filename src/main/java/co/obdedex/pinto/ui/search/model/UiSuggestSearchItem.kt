package co.obdedex.pinto.ui.search.model

import co.obdedex.network.api.type.SearchSuggestionType

/**
 * UiSuggestSearchItem used to display item search suggestion
 */
data class UiSuggestSearchItem(
    val contentWithHighlight: String,
    val content: String,
    val type: SearchSuggestionType
)
