/*
 * Holds one page of users as paging info plus a nullable edge list.
 */
package co.obdedex.network.model.user

import co.obdedex.network.model.pageinfo.PageInfoModel

data class UserConnection(
    val pageInfo: PageInfoModel? = null,
    val edges: List<UserEdgeModel>? = null
)
