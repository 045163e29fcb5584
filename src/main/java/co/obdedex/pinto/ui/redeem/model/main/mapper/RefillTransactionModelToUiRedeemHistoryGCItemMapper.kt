/*
 * Builds one gold-coin refill history row from a refill transaction, formatting its date and coin
 * amount for display and copying the refill service's title.
 */
package co.obdedex.pinto.ui.redeem.model.main.mapper

import co.obdedex.core.base.Mapper
import co.obdedex.core.extension.addComma
import co.obdedex.core.extension.changeFormatToThaiFormatHaveTime
import co.obdedex.network.model.redeem.submodel.RefillTransactionModel
import co.obdedex.pinto.ui.redeem.model.main.UiRedeemGCHistoryItem

object RefillTransactionModelToUiRedeemHistoryGCItemMapper :
    Mapper<RefillTransactionModel, UiRedeemGCHistoryItem> {
    override fun map(from: RefillTransactionModel): UiRedeemGCHistoryItem {
        val id = from.id
        // Only the date has a fallback: a missing creation time becomes an empty string, while id,
        // status and the service title are passed through as given.
        val date = from.createdAt?.changeFormatToThaiFormatHaveTime()?:""
        return UiRedeemGCHistoryItem(
            id,
            from.status,
            date,
            from.goldCoin.addComma().toString(),
            from.refillService.title
        )
    }
}
