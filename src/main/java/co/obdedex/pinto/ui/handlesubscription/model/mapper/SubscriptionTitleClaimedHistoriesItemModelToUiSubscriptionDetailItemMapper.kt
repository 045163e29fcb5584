/*
 * Converts one claimed-title history record, which may be null, into a row of the subscription
 * detail list. The title id, ebook title, cover URL and ebook id fall back to empty strings when
 * missing, and the claim time is reformatted with a Thai suffix.
 */
package co.obdedex.pinto.ui.handlesubscription.model.mapper

import co.obdedex.core.base.Mapper
import co.obdedex.core.extension.changeFormatToThaiFormatHaveTime
import co.obdedex.network.api.type.SubscriptionType
import co.obdedex.network.model.subscription.SubscriptionTitleClaimedHistoriesItemModel
import co.obdedex.pinto.ui.handlesubscription.model.UiSubscriptionDetailItem

object SubscriptionTitleClaimedHistoriesItemModelToUiSubscriptionDetailItemMapper :
    Mapper<SubscriptionTitleClaimedHistoriesItemModel?, UiSubscriptionDetailItem> {

    override fun map(from: SubscriptionTitleClaimedHistoriesItemModel?): UiSubscriptionDetailItem {
        return UiSubscriptionDetailItem(
            transactionId = from?.subscriptionTitleId.orEmpty(),
            bookTitle = from?.ebookModel?.title.orEmpty(),
            date = "${from?.claimedAt?.changeFormatToThaiFormatHaveTime()} น.",
            paymentType = if(from?.claimedType ?: null == SubscriptionType.AutoRenew) "สิทธิสมาชิกรายเล่ม" else "เครดิตรายเล่ม",
            coverImage = from?.ebookModel?.coverImageUrl.orEmpty(),
            ebookID = from?.ebookId.orEmpty()
        )
    }
}
