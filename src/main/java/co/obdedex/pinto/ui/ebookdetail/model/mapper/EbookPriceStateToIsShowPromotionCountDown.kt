/*
 * Decides whether the promotion countdown badge is shown for a price state. Two checks must both
 * pass: one on the state and the purchase flags, one on the discount's start and end dates. States
 * not listed, including the normal ones, always give false.
 */
package co.obdedex.pinto.ui.ebookdetail.model.mapper

import co.obdedex.core.base.Mapper
import co.obdedex.core.extension.isUnder100Day
import co.obdedex.core.utils.DateTimeJava8
import co.obdedex.pinto.ui.ebookdetail.model.EbookPriceState
import co.obdedex.pinto.ui.ebookdetail.model.EbookPriceState.Discount
import co.obdedex.pinto.ui.ebookdetail.model.EbookPriceState.Free
import co.obdedex.pinto.ui.ebookdetail.model.EbookPriceState.GooglePriceDiscount
import co.obdedex.pinto.ui.ebookdetail.model.EbookPriceState.GooglePriceDiscountHundredPercent
import co.obdedex.pinto.ui.ebookdetail.model.EbookPriceState.GooglePriceFree

class EbookPriceStateToIsShowPromotionCountDown(
    private val isForceShowBadgeCountDownPromotion: Boolean,
    private val isPurchased: Boolean
) : Mapper<EbookPriceState?, Boolean> {
    override fun map(from: EbookPriceState?): Boolean {
        // Discount states show the badge when forced or not yet purchased; the free states ignore
        // the force flag and need the book to be unpurchased.
        val stateDiscount = when (from) {
            is Discount -> isForceShowBadgeCountDownPromotion || !isPurchased
            is GooglePriceDiscount -> isForceShowBadgeCountDownPromotion || !isPurchased
            is GooglePriceDiscountHundredPercent -> isForceShowBadgeCountDownPromotion || !isPurchased
            is GooglePriceFree -> !isPurchased
            is Free -> !isPurchased
            else -> false
        }
        // Reference time that discountStart must fall before.
        val timeStartDiscount = DateTimeJava8.getCurrentTimeZoneLondonDateType()
        val timeDiscount = when (from) {
            is EbookPriceState.Discount -> {
                // Elvis binds tighter than &&, so a null end date or a null start date each make
                // this false.
                from.discountEnd?.isUnder100Day() ?: false && (from.discountStart?.before(
                    timeStartDiscount
                ) ?: false)
            }

            is GooglePriceDiscount -> {
                from.discountEnd?.isUnder100Day() ?: false && (from.discountStart?.before(
                    timeStartDiscount
                ) ?: false)
            }

            is GooglePriceDiscountHundredPercent -> {
                from.discountEnd?.isUnder100Day() ?: false && (from.discountStart?.before(
                    timeStartDiscount
                ) ?: false)
            }

            is GooglePriceFree -> {
                from.discountEnd?.isUnder100Day() ?: false && (from.discountStart?.before(
                    timeStartDiscount
                ) ?: false)
            }

            is Free -> {
                from.discountEnd?.isUnder100Day() ?: false && (from.discountStart?.before(
                    timeStartDiscount
                ) ?: false)
            }

            else -> true
        }
        return stateDiscount && timeDiscount
    }
}
