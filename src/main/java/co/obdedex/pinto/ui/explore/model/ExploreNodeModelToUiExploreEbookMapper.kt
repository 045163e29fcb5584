/*
 * Converts a possibly null explore node into the display model for one ebook card, turning its raw
 * fields into formatted strings, flags and badge state. The list position and the two switches
 * given to the constructor drive the ranking badge and the rank number, and the price-label switch
 * is passed to the price-state mapper, which runs on the same node. The author text, the promotion
 * countdown and the free flag are worked out first, and every other field is built inline.
 */
package co.obdedex.pinto.ui.explore.model

import co.obdedex.core.base.Mapper
import co.obdedex.core.extension.addComma
import co.obdedex.core.extension.addOneDecimal
import co.obdedex.core.extension.changeFormatToThaiFormat
import co.obdedex.core.extension.formatDifferentDatePromotion
import co.obdedex.network.model.explore.ExploreNodeModel
import co.obdedex.pinto.ui.productset.model.UiBadgeStatus
import java.util.Calendar

/**
 * A mapper class for converting [ExploreNodeModel] objects to [UiExploreEbookModel] objects.
 *
 * @property position The position of the item in the list.
 * @property isEnableShowBadgeRanking True if ranking badges should be shown, false otherwise.
 * @property isHideLabelPriceOnlyWeb True if label price should be hidden, false otherwise.
 *
 */
class ExploreNodeModelToUiExploreEbookMapper(
    private val position: Int,
    private val isEnableShowBadgeRanking: Boolean,
    private val isHideLabelPriceOnlyWeb: Boolean
) : Mapper<ExploreNodeModel?, UiExploreEbookModel> {

    override fun map(from: ExploreNodeModel?): UiExploreEbookModel {
        // Joins the author names with a comma and no space, so ["A", "B"] gives "A,B"; while the
        // running text is still blank, the next name replaces it instead of being appended. If the
        // result is empty, the user's username is used.
        val author: String = from?.authorNames?.let { names ->
            var authorTmp = ""
            names.forEach { name ->
                authorTmp = if (authorTmp.isNotBlank()) "$authorTmp,$name" else name
            }
            authorTmp
        }.orEmpty().ifEmpty { from?.user?.username.orEmpty() }
        // Only list positions 0 to 2 qualify for the ranking badge, and the badge shows only when
        // isEnableShowBadgeRanking is also true.
        val isShowBadgeRanking: Boolean = when (position) {
            0, 1, 2 -> true
            else -> false
        }
        // Only a node with a discount gets a countdown. When the discount has no end date, the end
        // is taken as now, so both arguments are the same instant.
        val promotionDate: String = from?.discount?.let {
            val now = Calendar.getInstance().time
            formatDifferentDatePromotion(now, it.endedAt ?: now)
        }.orEmpty()
        // A missing priceThb counts as a price of 0.0, as priceThb below shows it.
        val isFreeEbook: Boolean = from?.isFree == true || 0.0 >= (from?.priceThb ?: 0.0)

        return with(from) {
            // A rating of zero or below shows "0", one above 5.0 shows "5", and any other rating
            // goes through addOneDecimal. A zero discount price becomes an empty string, and
            // rankNumber is position plus one. A discountRatio of 0.25 gives percentDiscount 25.0
            // and turns on the percent badge.
            UiExploreEbookModel(
                ebookId = this?.id ?: "",
                title = this?.title.orEmpty(),
                description = this?.description.orEmpty(),
                authorNames = author,
                coverImageUrl = this?.coverImageUrl.orEmpty(),
                coverPriceThb = (this?.coverPriceThb ?: 0.0).addComma(),
                reviewsCount = this?.reviewsCount ?: 0,
                discountPriceThb = (this?.discount?.thb ?: 0f).let { thb -> if (thb == 0f) "" else thb.addComma() },
                priceThb = (this?.priceThb ?: 0.0).addComma(),
                rating = this?.rating.let { rating -> if (rating == 0.0) "0" else if (rating!! < 0) "0" else if (rating > 5.0) "5" else rating.addOneDecimal() },
                isEnableRating = this?.rating != 0.0,
                publishedAt = this?.publishedAt?.changeFormatToThaiFormat().orEmpty(),
                category = this?.category,
                isShowBadgeBestSeller = false,
                isShowBadgeRanking = isEnableShowBadgeRanking && isShowBadgeRanking,
                rankNumber = position + 1,
                percentDiscount = (from?.discountRatio ?: 0.0) * 100,
                isEnablePercentDiscountBadge = (from?.discountRatio ?: 0.0) > 0.0,
                isFree = isFreeEbook,
                promotionCountDownTitle = promotionDate,
                originalPriceThb = from?.originalPriceThb?.addComma() ?: "0.0",
                discountEnd = from?.discount?.endedAt,
                productSetVol = from?.productSetVol,
                discount = from?.discount,
                ebookPriceState = ExploreNodeModelToPriceStateMapper(
                    isHideLabelPriceOnlyWeb = isHideLabelPriceOnlyWeb
                ).map(from),
                purchased = from?.purchased,
                badgeStatus = if (from?.purchased == true) {
                    // The purchased badge is set only when purchased is exactly true; false or
                    // null leaves badgeStatus null.
                    UiBadgeStatus.PURCHASED
                } else {
                    null
                },
                ebookModel = from
            )
        }
    }
}
