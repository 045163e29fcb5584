/*
 * Decides whether a bundle's promotion countdown is shown. It combines two checks: whether the
 * price state and the purchase flags allow it, and whether the state's discount dates pass. Both
 * checks must be true.
 */
package co.obdedex.pinto.ui.bundledetail.model.mapper

import co.obdedex.core.base.Mapper
import co.obdedex.core.extension.isUnder100Day
import co.obdedex.core.utils.DateTimeJava8
import co.obdedex.pinto.ui.bundledetail.model.BundlePriceState
import co.obdedex.pinto.ui.bundledetail.model.BundlePriceState.Discount
import co.obdedex.pinto.ui.bundledetail.model.BundlePriceState.Free
import co.obdedex.pinto.ui.bundledetail.model.BundlePriceState.GooglePriceDiscount
import co.obdedex.pinto.ui.bundledetail.model.BundlePriceState.GooglePriceDiscountHundredPercent
import co.obdedex.pinto.ui.bundledetail.model.BundlePriceState.GooglePriceFree

class BundlePriceStateToIsShowPromotionCountDown(
    private val isForceShowBadgeCountDownPromotion: Boolean,
    private val isPurchased: Boolean
) : Mapper<BundlePriceState, Boolean> {

    override fun map(from: BundlePriceState): Boolean {

        // Discount, GooglePriceDiscount and GooglePriceDiscountHundredPercent pass when forced or
        // when not purchased. GooglePriceFree and Free pass only when not purchased, so forcing
        // does not help them. For example, Free with force true and isPurchased true gives false.
        val isShowPrice = (((from is Discount && isForceShowBadgeCountDownPromotion) || (from is Discount && !isPurchased))
                || ((from is GooglePriceDiscount) && (isForceShowBadgeCountDownPromotion || !isPurchased))
                || ((from is GooglePriceDiscountHundredPercent) && (isForceShowBadgeCountDownPromotion || !isPurchased))
                || ((from is GooglePriceFree
                || from is Free) && !isPurchased))

        val currentDate = DateTimeJava8.currentTimeZoneLondonDateType
        // Each listed state needs a non-null discountEnd for which isUnder100Day() is true and a
        // non-null discountStart before currentDate. A null in either gives false. Any other state
        // passes here, but isShowPrice is already false for it.
        val isDiscountAllowed = when (from) {
            is Discount -> from.discountEnd?.isUnder100Day() == true
                    && from.discountStart?.before(currentDate) == true
            is GooglePriceDiscount -> from.discountEnd?.isUnder100Day() == true
                    && (from.discountStart?.before(currentDate) == true)
            is GooglePriceDiscountHundredPercent -> from.discountEnd?.isUnder100Day() == true
                    && from.discountStart?.before(currentDate) == true
            is GooglePriceFree -> from.discountEnd?.isUnder100Day() == true
                    && from.discountStart?.before(currentDate) == true
            is Free -> from.discountEnd?.isUnder100Day() == true
                    && from.discountStart?.before(currentDate) == true
            else -> true
        }

        return isShowPrice && isDiscountAllowed
    }
}
