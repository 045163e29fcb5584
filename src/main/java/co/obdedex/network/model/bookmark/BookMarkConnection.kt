/*
 * Pairs a list of bookmark edges with its PageInfoModel pagination data.
 */
package co.obdedex.network.model.bookmark

import co.obdedex.network.model.pageinfo.PageInfoModel

data class BookMarkConnection(val edges: List<BookmarkEdge>, val pageInfo: PageInfoModel)
