/*
 * Chooses one price state for an ebook detail screen. If either Google price tier is present, only
 * the Google fields decide the state. Otherwise the baht price and discount ratio choose between
 * Discount, Free and Normal.
 */
package co.obdedex.pinto.ui.ebookdetail.model.mapper

import co.obdedex.core.base.Mapper
import co.obdedex.core.extension.addComma
import co.obdedex.core.extension.toPercentageText
import co.obdedex.network.model.ebook.EbookModel
import co.obdedex.pinto.ui.ebookdetail.model.EbookPriceState
import co.obdedex.pinto.ui.ebookdetail.model.EbookPriceState.Discount
import co.obdedex.pinto.ui.ebookdetail.model.EbookPriceState.Free
import co.obdedex.pinto.ui.ebookdetail.model.EbookPriceState.GooglePriceDiscount
import co.obdedex.pinto.ui.ebookdetail.model.EbookPriceState.GooglePriceNormal
import co.obdedex.pinto.ui.ebookdetail.model.EbookPriceState.Normal

object EbookModelToUiTransactionDetailComposableItem :
    Mapper<EbookModel?, EbookPriceState> {
    override fun map(from: EbookModel?): EbookPriceState {

        // Checks that discount.ratio exists but reads discountRatio for the non-zero test, so both
        // must be set for a discount.
        val hasDiscount = from?.discount?.ratio != null && from.discountRatio != 0.0
        // A null ebook makes the priceThb comparison false, so noPrice is false and the result
        // falls through to Normal with an empty price.
        val noPrice = (from?.discountRatio == 0.0 || from?.discountRatio == null) && from?.priceThb == 0.0f
        val free = from?.discountRatio == 1.0 && from.priceThb == 0.0f
        val googlePriceTier = from?.googlePriceTier != null || from?.googleOriginalPriceTier != null
        // For example, discountRatio 1.0 with priceThb 0 (and a discount ratio present) skips
        // noPrice, sets free, and yields Discount with price "0.00".
        val priceCommas =
            if (noPrice) "" else if (free) "0.00" else from?.priceThb?.addComma().orEmpty()

        return if (googlePriceTier) {

            // Only the current tier's thb is checked, so a missing googlePriceTier with only an
            // original tier becomes GooglePriceNormal priced at 0 formatted.
            if (from?.googleDiscountRatio == null && from?.googlePriceTier?.thb == 0.0) {
                return Free()
            }

            if (from?.googleDiscountRatio != null) {
                GooglePriceDiscount(
                    discountPercent = from.googleDiscountRatio.toPercentageText(),
                    price = from.googlePriceTier?.thb?.addComma() ?: 0.0.addComma(),
                    productId = from.googlePriceTier?.productId,
                    originalPrice = from.googleOriginalPriceTier?.thb?.addComma() ?: 0.0.addComma(),
                    discountEnd = from.discount?.endedAt
                )
            } else {
                GooglePriceNormal(
                    price = from?.googlePriceTier?.thb?.addComma() ?: 0.0.addComma(),
                    productId = from?.googlePriceTier?.productId
                )
            }

        } else {

            if (hasDiscount) {
                Discount(
                    discountPercent = from?.discountRatio?.toPercentageText() ?: "0",
                    price = priceCommas,
                    originalPrice = from?.originalPriceThb?.addComma().orEmpty(),
                    discountEnd = from?.discount?.endedAt,
                )
            } else {

                // The early return exits the whole function with Free; otherwise Normal is the
                // value of the outer if expression.
                if (noPrice) return Free() else Normal(
                    priceCommas
                )
            }

        }
    }
}
