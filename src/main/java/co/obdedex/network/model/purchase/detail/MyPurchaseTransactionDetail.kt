/*
 * Pairs a page of transaction detail edges and their paging info with a header model the UI needs.
 */
package co.obdedex.network.model.purchase.detail

import co.obdedex.network.model.pageinfo.PageInfoModel

data class MyPurchaseTransactionDetail (
    val pageInfo: PageInfoModel? = null,
    val edges: List<PurchaseTransactionDetailEdge>? = null,
    var purchaseTransactionDetailHeaderForUIModel: PurchaseTransactionDetailHeaderForUIModel
)
