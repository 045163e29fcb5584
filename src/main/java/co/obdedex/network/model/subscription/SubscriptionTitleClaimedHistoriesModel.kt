/*
 * Pairs paging info, which defaults to a default-constructed PageInfoModel, with a nullable list
 * of claimed-history edges.
 */
package co.obdedex.network.model.subscription

import co.obdedex.network.model.pageinfo.PageInfoModel

data class SubscriptionTitleClaimedHistoriesModel(
    val pageInfo: PageInfoModel = PageInfoModel(),
    var edges: List<SubscriptionTitleClaimedHistoriesEdgeModel>? = null
)
