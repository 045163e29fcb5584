/*
 * One page of bundle edges with paging info and total count, each nullable.
 */
package co.obdedex.network.model.bundle

import co.obdedex.network.model.pageinfo.PageInfoModel

data class BundlesModel(
    val pageInfo: PageInfoModel? = null,
    val edges: List<BundleEdgeModel>? = null,
    val totalCount: Int? = null
)
