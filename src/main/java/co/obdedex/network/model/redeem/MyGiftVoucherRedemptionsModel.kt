/*
 * Wraps a page of gift voucher redemptions as cursor-bearing edges plus required page info.
 */
package co.obdedex.network.model.redeem

import co.obdedex.network.model.pageinfo.PageInfoModel
import co.obdedex.network.model.redeem.submodel.MyGiftVoucherRedemptionEdgeModel

data class MyGiftVoucherRedemptionsModel(var edges: List<MyGiftVoucherRedemptionEdgeModel>, var pageInfo: PageInfoModel)
