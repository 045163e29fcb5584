/*
 * Holds one page of a bundle's ebook edges, with total count and paging info.
 */
package co.obdedex.network.model.bundle

import co.obdedex.network.model.pageinfo.PageInfoModel

data class BundleEbookModel(
    val totalCount: Int? = 0,
    val pageInfo: PageInfoModel? = null,
    val edges: List<BundleEbookEdgeModel>? = null
)
