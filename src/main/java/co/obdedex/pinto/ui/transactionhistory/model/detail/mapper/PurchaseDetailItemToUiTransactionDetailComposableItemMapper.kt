/*
 * Builds the composable row for one purchased item, choosing a bundle or an ebook layout from the
 * item's bundle flag. In both layouts the nested review model is rebuilt field by field as the UI
 * review type. Only one of the two price states is filled, and the other is left null.
 */
package co.obdedex.pinto.ui.transactionhistory.model.detail.mapper

import co.obdedex.core.base.Mapper
import co.obdedex.network.model.purchase.detail.PurchaseTransactionDetailItemForUIModel
import co.obdedex.pinto.ui.bundledetail.model.mapper.BundleModelToPriceStateMapper
import co.obdedex.pinto.ui.ebookdetail.model.mapper.EbookModelToUiTransactionDetailComposableItem
import co.obdedex.pinto.ui.review.model.UiAddEditReviewModel
import co.obdedex.pinto.ui.transactionhistory.model.detail.UiTransactionDetailComposableItem

object PurchaseDetailItemToUiTransactionDetailComposableItemMapper :
    Mapper<PurchaseTransactionDetailItemForUIModel?, UiTransactionDetailComposableItem> {
    override fun map(from: PurchaseTransactionDetailItemForUIModel?): UiTransactionDetailComposableItem {
        // True only for a non-null item flagged as a bundle, which smart-casts from to non-null
        // inside this branch.
        return if (from?.isBundle == true) {
            // Bundle rows have both review flags forced to false. They take purchase state from
            // the bundle model, which is false when that model is absent.
            UiTransactionDetailComposableItem(
                itemId = from.itemId.orEmpty(),
                title = from.title.orEmpty(),
                imageUrl = from.imageUrl.orEmpty(),
                uiAddEditReviewModel = from.uiAddEditReviewModel
                    ?.let { UiAddEditReviewModel(it.ebookId, it.imageUrl, it.titleName, it.authorName, it.rating, it.review, it.needSync) },
                ebookPriceState = null,
                bundlePriceState = BundleModelToPriceStateMapper(false).map(from.bundleModel),
                isCanWriteReview = false,
                isEditReview = false,
                isBundle = from.isBundle,
                isPurchased = from.bundleModel?.purchased ?: false
            )
        } else {
            // A null item also lands here, giving empty text, a null ebook for the price mapper,
            // review flags of true and isPurchased false.
            UiTransactionDetailComposableItem(
                itemId = from?.itemId.orEmpty(),
                title = from?.title.orEmpty(),
                imageUrl = from?.imageUrl.orEmpty(),
                uiAddEditReviewModel = from?.uiAddEditReviewModel
                    ?.let { UiAddEditReviewModel(it.ebookId, it.imageUrl, it.titleName, it.authorName, it.rating, it.review, it.needSync) },
                ebookPriceState = EbookModelToUiTransactionDetailComposableItem.map(from?.ebook),
                bundlePriceState = null,
                isCanWriteReview = from?.canWritReview ?: true,
                isEditReview = from?.isEditReview ?: true,
                isBundle = from?.isBundle ?: false,
                isPurchased = from?.ebook?.purchased ?: false
            )
        }
    }
}
