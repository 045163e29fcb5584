package co.obdedex.pinto.ui.transactionhistory.model.detail.mapper

import co.obdedex.core.base.Mapper
import co.obdedex.network.model.purchase.detail.PurchaseTransactionDetailItemForUIModel
import co.obdedex.pinto.ui.review.model.UiAddEditReviewModel
import co.obdedex.pinto.ui.transactionhistory.model.detail.UiTransactionDetailItem

/**
 * Builds the non-composable detail row; prices arrive as strings and are passed through
 * unformatted.
 */
object PurchaseDetailItemToUiTransactionDetailItemMapper :
    Mapper<PurchaseTransactionDetailItemForUIModel?, UiTransactionDetailItem> {
    override fun map(from: PurchaseTransactionDetailItemForUIModel?): UiTransactionDetailItem {
        // A null item still yields a row with empty strings, a price of "0" and all flags false
        // except canWritReview, which defaults to true.
        return UiTransactionDetailItem(
            ebookID = from?.itemId.orEmpty(),
            displayTitle = from?.title.orEmpty(),
            imageUrl = from?.imageUrl.orEmpty(),
            isDiscounted = from?.haveDiscount ?: false,
            discountText = from?.discountText.orEmpty(),
            priceBeforeDiscount = from?.originalPrice ?: "0",
            realPrice = from?.netPrice ?: "0",
            isEdited = from?.isEditReview ?: false,
            reviewData = from?.uiAddEditReviewModel
                ?.let { UiAddEditReviewModel(it.ebookId, it.imageUrl, it.titleName, it.authorName, it.rating, it.review, it.needSync) },
            isButtonReviewShowed = from?.showReviewButton ?: false,
            isBundle = from?.isFree ?: false,
            canWritReview = from?.canWritReview ?: true,
            ebook = from?.ebook,
        )
    }
}
