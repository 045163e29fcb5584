/*
 * Pairs a required search-history node with its optional paging cursor.
 */
package co.obdedex.network.model.search

data class SearchHistoryEdge(
    val cursor: String? = null,
    val node: SearchHistory
)
