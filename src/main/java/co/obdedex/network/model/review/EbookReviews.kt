/*
 * Mirrors an edge-based review listing, where each edge wraps one review and page info describes
 * paging.
 */
package co.obdedex.network.model.review

import co.obdedex.network.model.pageinfo.PageInfoModel

data class EbookReviews(
    val edges: List<Edge>? = null,
    val pageInfo: PageInfoModel? = null
)
