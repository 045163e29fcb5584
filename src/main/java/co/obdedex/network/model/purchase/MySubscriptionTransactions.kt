/*
 * Holds one page of subscription transaction edges with paging info.
 */
package co.obdedex.network.model.purchase

import co.obdedex.network.model.pageinfo.PageInfoModel

data class MySubscriptionTransactions(
  val pageInfo: PageInfoModel? = null,
  val edges: List<SubscriptionTransactionEdge>? = null
)
