/*
 * Pairs a page of gift voucher redemption items with paging data.
 */
package co.obdedex.network.model.redeem

import co.obdedex.network.model.pageinfo.PageInfoModel
import co.obdedex.network.model.redeem.submodel.AllMyGiftVoucherRedemptionItemModel

/**
 * Page info is nullable; the item list is not.
 */
data class AllMyGiftVoucherRedemptionItemsModel(var pageInfoModel: PageInfoModel?, var allMyGiftVoucherRedemptionItems: List<AllMyGiftVoucherRedemptionItemModel>)
