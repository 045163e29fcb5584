/*
 * Converts one purchased item from the network model into the UI detail item, accepting a null
 * input and substituting a default for every field.
 */
package co.obdedex.pinto.ui.transactionhistory.model.detail.mapper

import co.obdedex.core.base.Mapper
import co.obdedex.network.model.purchase.detail.PurchaseTransactionDetailItemForUIModel
import co.obdedex.pinto.ui.review.model.UiAddEditReviewModel
import co.obdedex.pinto.ui.transactionhistory.model.detail.UiTransactionDetailItem

object PurchaseDetailItemToUiTransactionDetailItemMapper :
    Mapper<PurchaseTransactionDetailItemForUIModel?, UiTransactionDetailItem> {
    override fun map(from: PurchaseTransactionDetailItemForUIModel?): UiTransactionDetailItem {
        // With a null item or null fields, prices fall back to the string "0" and text to empty.
        // The discount, review-button, free and edit flags default to false, but isCanWriteReview
        // defaults to true. The ebook model is passed through unchanged.
        return UiTransactionDetailItem(
            itemId = from?.itemId.orEmpty(),
            title = from?.title.orEmpty(),
            imageUrl = from?.imageUrl.orEmpty(),
            haveDiscount = from?.haveDiscount ?: false,
            discountText = from?.discountText.orEmpty(),
            originalPrice = from?.originalPrice ?: "0",
            netPrice = from?.netPrice ?: "0",
            isEditReview = from?.isEditReview ?: false,
            uiAddEditReviewModel = from?.uiAddEditReviewModel
                ?.let { UiAddEditReviewModel(it.ebookId, it.imageUrl, it.titleName, it.authorName, it.rating, it.review, it.needSync) },
            showReviewButton = from?.showReviewButton ?: false,
            isFree = from?.isFree ?: false,
            isCanWriteReview = from?.canWritReview ?: true,
            ebookModel = from?.ebook,
        )
    }
}
