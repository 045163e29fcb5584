/*
 * One page of ebook results: edges plus page info, both null when absent.
 */
package co.obdedex.network.model.ebook

import co.obdedex.network.model.pageinfo.PageInfoModel

data class EbookConnection(val pageInfo: PageInfoModel? = null, var edges: List<EbookEdgeModel>? = null)
