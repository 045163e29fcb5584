package co.obdedex.network.model.productset

import co.obdedex.network.model.pageinfo.PageInfoModel

/**
 * One page of upcoming product set items; every field may be absent, so callers must handle null.
 */
data class UpcomimgProductSetItemsModel(
    /**
     * Total item in items.
     */
    val totalCount: Int? = 0,

    /**
     * Page info for pagination used.
     */
    val pageInfo: PageInfoModel? = null,

    /**
     * List of items.
     */
    val edges: List<UpcomimgProductSetItemsEdgeModel>? = null
)
