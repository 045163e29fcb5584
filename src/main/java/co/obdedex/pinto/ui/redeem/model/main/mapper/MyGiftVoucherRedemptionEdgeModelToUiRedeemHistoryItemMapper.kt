/*
 * Builds one redemption history row from a voucher redemption record, formatting the item count
 * through addComma and the creation time through changeFormatToThaiFormatHaveTime.
 */
package co.obdedex.pinto.ui.redeem.model.main.mapper

import co.obdedex.core.base.Mapper
import co.obdedex.core.extension.addComma
import co.obdedex.core.extension.changeFormatToThaiFormatHaveTime
import co.obdedex.network.model.redeem.submodel.GiftVoucherRedemptionModel
import co.obdedex.pinto.ui.redeem.model.main.UiRedeemHistoryItem

object MyGiftVoucherRedemptionEdgeModelToUiRedeemHistoryItemMapper :
    Mapper<GiftVoucherRedemptionModel, UiRedeemHistoryItem> {
    override fun map(from: GiftVoucherRedemptionModel): UiRedeemHistoryItem {
        // Every field falls back to an empty string, so missing fields still give a displayable
        // row.
        val id = from?.id?:""
        val code = from?.code?:""
        val amount = from?.let { it.itemsCount.addComma() }?:""
        val date = from?.createdAt?.changeFormatToThaiFormatHaveTime()?:""
        // The arguments are positional as id, formatted count, formatted date, then code, so this
        // order must match the UiRedeemHistoryItem constructor.
        return UiRedeemHistoryItem(
            id,
            amount,
            date,
            code)
    }
}
