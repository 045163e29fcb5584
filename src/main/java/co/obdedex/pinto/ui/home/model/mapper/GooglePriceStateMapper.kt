/*
 * Classifies a GooglePriceModel into a GooglePriceType and builds the matching ebook price state,
 * whose price text depends on that type.
 */
package co.obdedex.pinto.ui.home.model.mapper

import co.obdedex.core.base.Mapper
import co.obdedex.core.extension.addComma
import co.obdedex.core.extension.toPercentageText
import co.obdedex.pinto.ui.ebookdetail.model.EbookPriceState

object GooglePriceStateMapper : Mapper<GooglePriceModel, EbookPriceState> {

    override fun map(from: GooglePriceModel): EbookPriceState = with(from) {
        // Order matters: an original tier of 0.0 thb means Free even when the ratio is 1.0. A
        // ratio of 1.0 needs no original tier. Example: original 100.0, ratio 0.3 gives Discount.
        val googlePriceType = when {
            this.googleOriginalPriceTier?.thb == 0.0 -> GooglePriceType.Free

            googleDiscountRatio == 1.0 -> GooglePriceType.DiscountHundredPercent

            // A null or zero ratio, or a missing original tier, falls through to Normal.
            googleDiscountRatio != 0.0 && googleDiscountRatio != null
                && this.googleOriginalPriceTier != null -> GooglePriceType.Discount

            else -> GooglePriceType.Normal
        }

        EbookPriceState.GooglePriceTier(
            discountPercent = googleDiscountRatio?.toPercentageText(),
            price = when (googlePriceType) {
                // Free shows a fixed label instead of a number.
                GooglePriceType.Free -> "\u0e1f\u0e23\u0e35"
                GooglePriceType.DiscountHundredPercent -> "0.00"
                else -> googlePriceTier?.thb?.addComma()
            },
            originalPrice = this.googleOriginalPriceTier?.thb?.addComma(),
            isFree = googlePriceType == GooglePriceType.Free,
            discountEnd = discountModel?.endedAt,
            googlePriceType = googlePriceType
        )
    }
}
