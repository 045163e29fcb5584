/*
 * Groups edges with page info; totalCount stays null unless the caller supplies it.
 */
package co.obdedex.network.model.productset

import co.obdedex.network.model.pageinfo.PageInfoModel

data class ProductSetConnection (
    val edges: List<ProductSetEdge>,
    val pageInfo: PageInfoModel,
    val totalCount: Int? = null
)
