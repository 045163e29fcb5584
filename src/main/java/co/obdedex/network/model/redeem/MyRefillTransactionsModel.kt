/*
 * Holds a page of refill transactions as a list of edges plus required page info.
 */
package co.obdedex.network.model.redeem

import co.obdedex.network.model.pageinfo.PageInfoModel
import co.obdedex.network.model.redeem.submodel.MyRefillTransactionEdgeModel

data class MyRefillTransactionsModel(var edges: List<MyRefillTransactionEdgeModel>, var pageInfo: PageInfoModel)
