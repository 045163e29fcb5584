/*
 * A page of product-set items: total count defaulting to zero, paging info and edge list, each
 * nullable.
 */
package co.obdedex.network.model.productset

import co.obdedex.network.model.pageinfo.PageInfoModel

data class ProductSetItemsModel(
        val totalCount: Int? = 0,
        val pageInfo: PageInfoModel? = null,
        val edges: List<ProductSetItemsEdgeModel>? = null
)
