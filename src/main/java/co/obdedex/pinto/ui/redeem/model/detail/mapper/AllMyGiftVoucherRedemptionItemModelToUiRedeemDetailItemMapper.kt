/*
 * Converts one gift-voucher redemption entry from the network model into a detail row for the
 * redeem screen. The row carries a nested review form model, gets its review permission from the
 * ebook status and gets its deletion flag from deletedAt.
 */
package co.obdedex.pinto.ui.redeem.model.detail.mapper

import co.obdedex.core.base.Mapper
import co.obdedex.network.api.type.EbookStatus
import co.obdedex.network.model.redeem.submodel.AllMyGiftVoucherRedemptionItemModel
import co.obdedex.pinto.ui.redeem.model.detail.UiRedeemDetailItem
import co.obdedex.pinto.ui.review.model.UiAddEditReviewModel

object AllMyGiftVoucherRedemptionItemModelToUiRedeemDetailItemMapper :
    Mapper<AllMyGiftVoucherRedemptionItemModel, UiRedeemDetailItem> {
    /**
     * Missing fields still yield a complete item: text fields fall back to empty strings and flags
     * to false.
     */
    override fun map(from: AllMyGiftVoucherRedemptionItemModel): UiRedeemDetailItem {
        // Author names are joined with the author separator, so ["A", "B"] becomes "A, B".
        val fullAuthorNames = from?.ebookModel?.authorNames?.joinToString(", ") ?: ""
        val ebookId = from?.ebookModel?.id ?: ""
        val coverImageUrl = from?.ebookModel?.coverImageUrl ?: ""
        val title = from?.ebookModel?.title ?: ""
        // The review form model is built from the same id, cover, title and joined authors as the
        // row, so both show matching values.
        val uiAddEditReviewModel = UiAddEditReviewModel(
            ebookId = ebookId,
            imageUrl = coverImageUrl,
            titleName = title,
            authorName = fullAuthorNames ?: "",
            null,
            null,
            true,
        )
        // Only Hidden and Removed block reviewing; any other status, including a missing ebook
        // model, leaves isVisible true.
        val isVisible =
            !(from?.ebookModel?.status == EbookStatus.Hidden || from?.ebookModel?.status == EbookStatus.Removed)
        // isDelete depends only on whether deletedAt is set; the ebook status never affects it.
        return UiRedeemDetailItem(
            itemId = ebookId,
            title = title,
            authorName = fullAuthorNames ?: "",
            imageUrl = from?.ebookModel?.coverImageUrl ?: "",
            bookVolume = from?.ebookModel?.productSetVol,
            isEditReview = from?.ebookModel?.reviewed ?: false,
            isOwner = from?.ebookModel?.isWriter ?: false,
            number = from?.order.toString(),
            isCanWriteReview = isVisible,
            uiAddEditReviewModel = uiAddEditReviewModel,
            isDelete = from?.deletedAt != null,
        )
    }
}
