/*
 * Groups a result total, page info and a list of edges; totalCount defaults to 0 and the other
 * fields default to null.
 */
package co.obdedex.network.model.explore

import co.obdedex.network.model.pageinfo.PageInfoModel

data class ExploreEbookModel (
    val totalCount: Int? = 0,
    val pageInfo: PageInfoModel? = null,
    val edges: List<ExploreEdgeModel>? = null
    )
