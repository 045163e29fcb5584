/*
 * Builds the header of the subscription detail screen from a user's subscription title, showing a
 * dash wherever there is no expiry or credit.
 */
package co.obdedex.pinto.ui.handlesubscription.model.mapper

import co.obdedex.core.base.Mapper
import co.obdedex.core.extension.changeFormatToThaiFormatHaveTime
import co.obdedex.network.model.subscription.UserSubscriptionTitleModel
import co.obdedex.pinto.ui.handlesubscription.model.UiSubscriptionDetailHeaderItem

object UserSubscriptionTitleModelToUiSubscriptionDetailHeaderItemMapper :
    Mapper<UserSubscriptionTitleModel, UiSubscriptionDetailHeaderItem> {

    override fun map(from: UserSubscriptionTitleModel): UiSubscriptionDetailHeaderItem {
        return UiSubscriptionDetailHeaderItem(
            bookTitle = from.subscriptionTitle?.title.orEmpty(),
            expiryDate = if(from.endedAt ==  null) "-" else "${from.endedAt?.changeFormatToThaiFormatHaveTime()} น.",
            creditRemaining = if (from.credit > 0) "${from.credit}" else "-"
        )
    }
}
