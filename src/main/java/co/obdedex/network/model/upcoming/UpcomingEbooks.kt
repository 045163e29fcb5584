/*
 * Holds one page of upcoming ebooks as paging info plus a nullable edge list.
 */
package co.obdedex.network.model.upcoming

import co.obdedex.network.model.pageinfo.PageInfoModel

data class UpcomingEbooks(
    val pageInfo: PageInfoModel? = null,
    var edges: List<UpcomingEbooksEdgeModel>? = null
) {

}
