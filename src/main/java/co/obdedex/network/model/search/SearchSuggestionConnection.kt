/*
 * Holds one page of suggestion edges; edges default to empty, pageInfo to null.
 */
package co.obdedex.network.model.search

import co.obdedex.network.model.pageinfo.PageInfoModel

data class SearchSuggestionConnection(
    val edges: List<SearchSuggestionEdge>? = listOf(),
    val pageInfo: PageInfoModel? = null
)
