/*
 * Pairs a required search suggestion with its optional paging cursor.
 */
package co.obdedex.network.model.search

data class SearchSuggestionEdge(
    val cursor: String? = null,
    val node: SearchSuggestion
)
