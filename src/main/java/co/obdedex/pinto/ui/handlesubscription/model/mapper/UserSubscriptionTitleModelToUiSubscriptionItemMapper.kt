/*
 * Turns a user's subscription title, which may be null, into a row of the subscription list. The
 * payment-kind label depends on whether the title has an end date and whether its credit is
 * nonzero.
 */
package co.obdedex.pinto.ui.handlesubscription.model.mapper

import co.obdedex.core.base.Mapper
import co.obdedex.core.extension.changeFormatToThaiFormatHaveTime
import co.obdedex.network.model.subscription.UserSubscriptionTitleModel
import co.obdedex.pinto.ui.handlesubscription.model.UiSubscriptionItem

object UserSubscriptionTitleModelToUiSubscriptionItemMapper :
    Mapper<UserSubscriptionTitleModel?, UiSubscriptionItem> {

    override fun map(from: UserSubscriptionTitleModel?): UiSubscriptionItem {
        return UiSubscriptionItem(
            transactionId = from?.subscriptionTitle?.id.orEmpty(),
            bookTitle = from?.subscriptionTitle?.title.orEmpty(),
            paymentType = if (from?.endedAt != null && from.credit != 0) "ต่ออายุ/เครดิต"
            else if (from?.endedAt == null && from?.credit != 0) "เครดิต"
            else if (from?.endedAt != null && from.credit == 0) "ต่ออายุ"
            else "-",
            expiryDate = if (from?.endedAt != null) "${from.endedAt?.changeFormatToThaiFormatHaveTime()}น." else "-",
            creditRemaining =
            if ((from?.credit ?: 0) > 0) "${from?.credit}"
            else "-"
        )
    }
}
