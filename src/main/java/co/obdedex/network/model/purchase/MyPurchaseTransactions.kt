/*
 * Holds one page of purchase transaction edges with paging info.
 */
package co.obdedex.network.model.purchase

import co.obdedex.network.model.pageinfo.PageInfoModel

data class MyPurchaseTransactions(
  val pageInfo: PageInfoModel? = null,
  val edges: List<PurchaseTransactionEdge>? = null
)
