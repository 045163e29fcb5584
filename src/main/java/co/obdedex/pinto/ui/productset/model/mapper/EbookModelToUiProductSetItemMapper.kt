/*
 * Converts one EbookModel into a UiProductSetItem for a product set. Missing text fields become
 * empty strings and the rating becomes a display string. Pricing is handed to
 * EbookModelToPriceStateMapper. The badge, draft-background and wishlist flags all come from the
 * same mix of isWriter, status and purchased, so changing one rule means checking the others.
 */
package co.obdedex.pinto.ui.productset.model.mapper

import co.obdedex.core.base.Mapper
import co.obdedex.core.extension.addOneDecimal
import co.obdedex.network.api.type.EbookStatus
import co.obdedex.network.model.ebook.EbookModel
import co.obdedex.pinto.ui.ebookdetail.model.mapper.EbookModelToPriceStateMapper
import co.obdedex.pinto.ui.productset.model.UiBadgeStatus
import co.obdedex.pinto.ui.productset.model.UiProductSetItem

/**
 * isHideLabelPriceOnlyWeb is fixed per instance and handed to a new price mapper on each map call.
 */
class EbookModelToUiProductSetItemMapper(val isHideLabelPriceOnlyWeb: Boolean) :
    Mapper<EbookModel, UiProductSetItem> {
    override fun map(from: EbookModel): UiProductSetItem {

        val id = from.id ?: ""

        val title = from.title ?: ""

        val description = from.description ?: ""

        // Author names are joined with a middle dot, so ["A", "B"] becomes "A · B". When the list
        // is empty, the owner's username is used, or an empty string.
        val authorName = if (from.authorNames.isNotEmpty()) {
            from.authorNames.joinToString(" · ")
        } else {
            from.user?.username ?: ""
        }

        val coverImageUrl = from.coverImageUrl ?: ""

        // Ratings are clamped to the 0..5 range
        val rating = from.rating.let {
            // Zero, null and negative ratings show "0" and anything above 5 shows "5.0". Values in
            // between go through addOneDecimal on a Double.
            when {
                it == 0f -> "0"
                it == null -> "0"
                it < 0 -> "0"
                it > 5 -> "5.0"
                else -> {
                    val doubleNumber = (it.toDouble())
                    doubleNumber.addOneDecimal()
                }
            }
        }

        // Only a non-null rating above zero sets haveRating, so a clamped negative rating shows
        // "0" and is marked as having none.
        val isRating = (from.rating ?: 0F) > 0 && from.rating != null

        val category = from.category?.name ?: ""

        val priceLabel =
            EbookModelToPriceStateMapper(isHideLabelPriceOnlyWeb = this.isHideLabelPriceOnlyWeb).map(
                from
            )

        // A badge shows for the writer's own Draft or Hidden ebooks, or for ebooks a non-writer
        // has bought. A null isWriter matches none of these.
        val isOwnerEbook = (from.isWriter == true && from.status == EbookStatus.Draft)||
                (from.isWriter == false && from.purchased) ||
                (from.isWriter == true && from.status == EbookStatus.Hidden)

        // Each case needs isWriter true or false, so UN_KNOW comes up exactly when
        // isShowBadgeStatus is false.
        val ownerEbookStatus = when {
            from.isWriter == true && from.status == EbookStatus.Draft -> UiBadgeStatus.DRAFT
            from.isWriter == true && from.status == EbookStatus.Hidden -> UiBadgeStatus.HIDDEN
            from.isWriter == false && from.purchased -> UiBadgeStatus.PURCHASED
            else -> UiBadgeStatus.UN_KNOW
        }

        // The draft background covers the writer's Draft and Hidden cases, which are the badge
        // cases without the purchased one.
        val isShowLabelNotAllowedAtYourAddress =
            (from.isWriter == true && from.status == EbookStatus.Draft) || (from.isWriter == true && from.status == EbookStatus.Hidden)

        // The wishlist button needs isWriter to be explicitly false. A null isWriter hides it just
        // as being the writer does.
        val isNotPurchased = from.isWriter == false && !from.purchased
        val addedToWishlist = from.addedToWishlist == true
        val productSetVol = from.productSetVol
        val purchased = from.purchased
        val discountHasEndedAt = from.discount?.hasEndedAt
        val isFree = from.isFree

        return UiProductSetItem(
            ebookId = id,
            title = title,
            description = description,
            authorNames = authorName,
            coverImageUrl = coverImageUrl,
            ratingCountLabel = rating,
            haveRating = isRating,
            categoryName = category,
            priceState = priceLabel,
            isShowBadgeStatus = isOwnerEbook,
            badgeStatus = ownerEbookStatus,
            isShowBackgroundDraft = isShowLabelNotAllowedAtYourAddress,
            isAddToWishlist = addedToWishlist,
            isShowWishlist = isNotPurchased,
            productSetVol = productSetVol,
            isPurchased = purchased,
            hasEndedAt = discountHasEndedAt,
            isFree = isFree,
            ebookModel = from
        )
    }
}
