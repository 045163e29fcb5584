/*
 * Turns a possibly null bundle into one price display state, trying Google store price tiers first
 * and using the THB discount, free and normal states only when no Google tier field is set. The
 * flags computed at the top drive both the THB price string and the branch choice, and the order
 * of each when chain decides which state wins.
 */
package co.obdedex.pinto.ui.bundledetail.model.mapper

import co.obdedex.core.base.Mapper
import co.obdedex.core.extension.addComma
import co.obdedex.core.extension.toPercentageText
import co.obdedex.network.model.bundle.BundleModel
import co.obdedex.pinto.ui.bundledetail.model.BundlePriceState

/**
 * Read only by the Discount and Normal states.
 */
class BundleModelToPriceStateMapper(private val isHideLabelPriceOnlyWeb: Boolean = false) :
    Mapper<BundleModel?, BundlePriceState> {

    override fun map(from: BundleModel?): BundlePriceState {
        // Needs both a discount record and a ratio above zero; a null ratio counts as 0.0.
        val hasDiscount = from?.discount != null && 0.0 < (from?.discountRatio ?: 0.0)
        // A null model has a null price, so it is never free and ends up as Normal with an empty
        // price.
        val isFree = (from?.discountRatio == 0.0 || from?.discountRatio == null) && from?.priceThb == 0.0
        val isFreeOnDiscount = from?.discountRatio == 1.0 && from?.priceThb == 0.0
        val hasGooglePriceTier = from?.googlePriceTier != null || from?.googleOriginalPriceTier?.thb != null

        val finalPrice = when {
            isFree -> ""
            isFreeOnDiscount -> "0.00"
            else -> from?.priceThb?.addComma() ?: ""
        }

        return when {
            hasGooglePriceTier -> {
                when {
                    // No Google ratio, a zero or missing original tier price and no discount start
                    // give a free state without a discount window.
                    from?.googleDiscountRatio == null && (from?.googleOriginalPriceTier?.thb
                        ?: 0.0) == 0.0 && from?.discount?.startedAt == null -> BundlePriceState.GooglePriceFree(
                        from?.googlePriceTier?.productId
                    )

                    from?.googlePriceTier?.thb == 0.0 -> BundlePriceState.GooglePriceFree(
                        productId = from?.googlePriceTier?.productId,
                        discountEnd = from?.discount?.endedAt,
                        discountStart = from?.discount?.startedAt
                    )

                    // Reached only when the tier price is not 0.0; missing tier prices format as
                    // 0.0.
                    from?.googleDiscountRatio == 1.0 -> BundlePriceState.GooglePriceDiscountHundredPercent(
                        productId = from.googlePriceTier?.productId,
                        price = (from.googlePriceTier?.thb ?: 0.0).addComma(),
                        originalPrice = (from.googleOriginalPriceTier?.thb ?: 0.0).addComma(),
                        discountPercent = from.googleDiscountRatio.toPercentageText(),
                        discountEnd = from.discount?.endedAt,
                        discountStart = from.discount?.startedAt
                    )

                    from?.googleDiscountRatio != null -> {
                        BundlePriceState.GooglePriceDiscount(
                            discountPercent = from.googleDiscountRatio.toPercentageText(),
                            price = (from.googlePriceTier?.thb ?: 0.0).addComma(),
                            productId = from.googlePriceTier?.productId,
                            originalPrice = (from.googleOriginalPriceTier?.thb ?: 0.0).addComma(),
                            discountEnd = from.discount?.endedAt,
                            discountStart = from.discount?.startedAt
                        )
                    }

                    else -> {
                        // A missing tier price still shows as a formatted zero.
                        BundlePriceState.GooglePriceNormal(
                            price = from?.googlePriceTier?.thb?.addComma() ?: 0.0.addComma(),
                            productId = from?.googlePriceTier?.productId
                        )
                    }
                }
            }

            // Checked before isFree, so ratio 1.0 with price 0.0 and a discount record shows as
            // Discount with price "0.00", not Free.
            hasDiscount -> BundlePriceState.Discount(
                discountPercent = from?.discountRatio?.toPercentageText() ?: "0",
                price = finalPrice,
                originalPrice = from?.originalPriceThb?.addComma() ?: "",
                discountEnd = from?.discount?.endedAt,
                discountStart = from?.discount?.startedAt,
                isHideLabelPriceOnlyWeb = isHideLabelPriceOnlyWeb
            )

            isFree -> BundlePriceState.Free()
            else -> {
                BundlePriceState.Normal(finalPrice, isHideLabelPriceOnlyWeb)
            }
        }
    }
}
