/*
 * Converts a possibly null ebook network model into the display model for one row of a bundle's
 * ebook list, turning each field into a ready-to-show string or flag with a default for missing
 * data. The constructor fixes the row position and two display switches for each instance. map
 * joins the author names and falls back to the uploader's username. It works out a promotion
 * countdown from the current time and hands the price display state to
 * EbookModelToPriceStateMapper.
 */
package co.obdedex.pinto.ui.bundleebook.mapper

import co.obdedex.core.base.Mapper
import co.obdedex.core.extension.addComma
import co.obdedex.core.extension.addOneDecimal
import co.obdedex.core.extension.changeFormatToThaiFormat
import co.obdedex.core.extension.formatDifferentDatePromotion
import co.obdedex.network.model.ebook.EbookModel
import co.obdedex.pinto.ui.bundledetail.model.UiBundleEbookModel
import co.obdedex.pinto.ui.ebookdetail.model.mapper.EbookModelToPriceStateMapper
import co.obdedex.pinto.ui.productset.model.UiBadgeStatus
import java.util.Calendar

class BundleEbookModelToUiBundleEbookModelMapper(
    private val position: Int,
    private val isEnableShowBadgeRanking: Boolean,
    private val isHideLabelPriceOnlyWeb: Boolean
) : Mapper<EbookModel?, UiBundleEbookModel> {

    override fun map(from: EbookModel?): UiBundleEbookModel {
        var workByName = ""

        val authorNames = from?.authorNames
        if (authorNames != null) {
            for (author in authorNames) {
                // Authors are joined with commas and no spaces, so ["A", "B"] gives "A,B"; while
                // the result is still blank, the next author replaces it instead of being
                // appended.
                workByName = when {
                    workByName.isNotBlank() -> workByName + "," + author
                    else -> author
                }
            }
        }

        // Fall back to the uploader's username when no author names are given
        if (workByName.isEmpty()) {
            workByName = from?.user?.username ?: ""
        }
        // Only positions 0, 1 and 2 qualify for a ranking badge; rankNumber adds one, so these
        // rows read 1 to 3.
        val isNumberFulfill = position == 0 || position == 1 || position == 2

        val promoExpiredAt =
            when (val discount = from?.discount) {
                null -> ""
                else -> {
                    // A discount without an end date passes the current date as both arguments.
                    val currentDate = Calendar.getInstance().time
                    formatDifferentDatePromotion(
                        currentDate, discount.endedAt ?: currentDate
                    )
                }
            }

        val isFree = when {
            from?.isFree == true -> true
            // A missing model or priceThb counts as a price of 0, as priceThb below shows it. A
            // price of zero or less also counts as free.
            (from?.priceThb ?: 0f) <= 0 -> true
            else -> false
        }

        // percentDiscount scales discountRatio by 100, so 0.25 gives 25.0, and the percent badge
        // shows only for a ratio above 0.
        return UiBundleEbookModel(
            ebookId = from?.id ?: "",
            title = from?.title ?: "",
            description = from?.description ?: "",
            authorNames = workByName,
            coverImageUrl = from?.coverImageUrl ?: "",
            coverPriceThb = (from?.coverPriceThb ?: 0f).addComma(),
            reviewsCount = from?.reviewsCount ?: 0,
            discountPriceThb = if (from?.discount?.thb ?: 0f != 0f) (from?.discount?.thb ?: 0f).addComma() else "",
            priceThb = (from?.priceThb ?: 0f).addComma(),
            rating = if ((from?.rating ?: 0f) != 0f && !(from!!.rating!! < 0.0f)) {
                // Ratings above 5 show as "5", other positive ratings go through addOneDecimal,
                // and zero, missing or negative ratings give "0".
                if (from.rating!! > 5.0f) "5" else from.rating!!.addOneDecimal()
            } else "0",
            isEnableRating = from?.rating != 0f,
            publishedAt = from?.publishedAt?.changeFormatToThaiFormat() ?: "",
            category = from?.category,
            isShowBadgeRanking = if (isEnableShowBadgeRanking) isNumberFulfill else false,
            rankNumber = position + 1,
            isShowBadgePromotionCountDown = false,
            percentDiscount = from?.discountRatio?.times(100) ?: 0.0,
            isEnablePercentDiscountBadge = from?.discountRatio?.toDouble() ?: 0.0 > 0.0,
            isFree = isFree,
            promotionCountDownTitle = promoExpiredAt,
            originalPriceThb = from?.originalPriceThb?.let { it.addComma() } ?: "0.0",
            discountEnd = from?.discount?.endedAt,
            productSetVol = from?.productSetVol,
            discount = from?.discount,
            ebookPriceState = EbookModelToPriceStateMapper(
                isHideLabelPriceOnlyWeb = isHideLabelPriceOnlyWeb,
                showOriginalPrice = true
            ).map(from),
            purchased = from?.purchased ?: false,
            badgeStatus = if (from?.purchased == true) UiBadgeStatus.PURCHASED else null,
            ebookModel = from
        )
    }

}
