/*
 * Holds one page of search-history edges with optional paging info.
 */
package co.obdedex.network.model.search

import co.obdedex.network.model.pageinfo.PageInfoModel

data class SearchHistoryConnection(
    val edges: List<SearchHistoryEdge>? = listOf(),
    val pageInfo: PageInfoModel? = null
)
