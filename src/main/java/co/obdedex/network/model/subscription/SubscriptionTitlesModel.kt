/*
 * Pairs a page's info with its nullable list of subscription title edges.
 */
package co.obdedex.network.model.subscription

import co.obdedex.network.model.pageinfo.PageInfoModel

data class SubscriptionTitlesModel(
    val pageInfo: PageInfoModel = PageInfoModel(),
    var edges: List<SubscriptionTitlesEdgeModel>? = null
)
