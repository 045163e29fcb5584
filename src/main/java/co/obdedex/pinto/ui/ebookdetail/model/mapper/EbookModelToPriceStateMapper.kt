/*
 * Turns a possibly null EbookModel into one EbookPriceState for display. If either Google price
 * tier is present, the Google branch picks a Google state. Otherwise the THB price, discount ratio
 * and free type pick a Discount, Free or Normal state. The flags computed up front (isDiscount,
 * isFree, isDiscountFullFree and priceText) feed only the non-Google branch. Of the two
 * constructor flags, showOriginalPrice steers the Google branch and isHideLabelPriceOnlyWeb is
 * copied into the non-Google states.
 */
package co.obdedex.pinto.ui.ebookdetail.model.mapper

import co.obdedex.core.base.Mapper
import co.obdedex.core.extension.addComma
import co.obdedex.core.extension.toPercentageText
import co.obdedex.network.api.type.EbookFreeType
import co.obdedex.network.model.ebook.EbookModel
import co.obdedex.pinto.ui.ebookdetail.model.EbookPriceState

/**
 * isHideLabelPriceOnlyWeb is only copied into the Discount and Normal states. showOriginalPrice
 * matters only when a Google tier exists, where it shows the original-tier price and skips every
 * discount case.
 */
class EbookModelToPriceStateMapper(
    private val isHideLabelPriceOnlyWeb: Boolean = false,
    private val showOriginalPrice: Boolean = false
) : Mapper<EbookModel?, EbookPriceState> {
    override fun map(from: EbookModel?): EbookPriceState {
        val freeType = from?.freeType
        val discountRatio = from?.discountRatio
        val priceThb = from?.priceThb

        // A discount needs free type None, a discount object and a ratio above zero. A null ratio
        // counts as 0.0 and fails, while a ratio of 0.3 with a discount and None passes.
        val isDiscount = freeType == EbookFreeType.None && from?.discount != null && (discountRatio
            ?: 0.0) > 0.0

        // free when there is no discount ratio and the price is 0
        val isFree =
            (discountRatio == null || discountRatio == 0.0) && priceThb == 0f

        // discount ratio of 1.0 with a price of 0
        val isDiscountFullFree = discountRatio == 1.0 && priceThb == 0f

        // isFree and isDiscountFullFree cannot both hold, since one needs a ratio of null or 0.0
        // and the other exactly 1.0. A null price falls through to an empty string.
        val priceText = when {
            isFree -> ""
            isDiscountFullFree -> "0.00"
            else -> priceThb?.addComma() ?: ""
        }

        // Either tier alone is enough to enter the Google branch, so the other tier may be null
        // there. That is why reads inside are null-guarded and missing prices default to 0.0.
        val hasGoogleDetail =
            from?.googlePriceTier != null || from?.googleOriginalPriceTier != null

        return if (hasGoogleDetail) {
            val googleOriginalPrice = from?.googleOriginalPriceTier?.thb
            // free on Google with no discount ratio and no discount start date
            val isGoogleFree = from?.googleDiscountRatio == null &&
                googleOriginalPrice == 0.0 &&
                from?.discount?.startedAt == null
            // This free state carries no discount dates, unlike the Original-free case below.
            if (isGoogleFree) {
                EbookPriceState.GooglePriceFree(
                    from?.googlePriceTier?.productId
                )
            } else {
                if (showOriginalPrice) {
                    EbookPriceState.GooglePriceNormal(
                        price = (googleOriginalPrice ?: 0.0).addComma(),
                        productId = from?.googleOriginalPriceTier?.productId
                    )
                } else {
                    val googlePrice = from?.googlePriceTier?.thb
                    // Cases are tried in order. A zero price with free type Original wins even if
                    // a ratio exists. A ratio of exactly 1.0 needs free type Discount, and any
                    // other non-null ratio needs free type None. So a ratio of 1.0 with free type
                    // None lands in the plain discount case.
                    when {
                        // google price is 0 with original free type
                        googlePrice == 0.0 && from?.googleFreeType == EbookFreeType.Original -> {
                            EbookPriceState.GooglePriceFree(
                                from.googlePriceTier?.productId,
                                discountStart = from.discount?.startedAt,
                                discountEnd = from.discount?.endedAt
                            )
                        }

                        // google price discount 100%
                        from?.googleDiscountRatio == 1.0 &&
                            from.googleFreeType == EbookFreeType.Discount -> {
                            EbookPriceState.GooglePriceDiscountHundredPercent(
                                productId = from.googlePriceTier?.productId,
                                price = (googlePrice ?: 0.0).addComma(),
                                originalPrice = (googleOriginalPrice ?: 0.0).addComma(),
                                discountPercent = from.googleDiscountRatio.toPercentageText(),
                                discountEnd = from.discount?.endedAt,
                                discountStart = from.discount?.startedAt
                            )
                        }
                        // google discount
                        from?.googleDiscountRatio != null &&
                            from.googleFreeType == EbookFreeType.None -> {
                            EbookPriceState.GooglePriceDiscount(
                                discountPercent = from.googleDiscountRatio.toPercentageText(),
                                price = (googlePrice ?: 0.0).addComma(),
                                productId = from.googlePriceTier?.productId,
                                originalPrice = (googleOriginalPrice ?: 0.0).addComma(),
                                discountEnd = from.discount?.endedAt,
                                discountStart = from.discount?.startedAt
                            )
                        }
                        // no google discount
                        else -> {
                            // This branch is also reached when a ratio exists but the Google free
                            // type matches none of the cases above, so the discount is then not
                            // shown.
                            EbookPriceState.GooglePriceNormal(
                                price = (googlePrice ?: 0.0).addComma(),
                                productId = from?.googlePriceTier?.productId
                            )
                        }
                    }
                }
            }
        } else {
            // isDiscount is tested before isFree. For example, ratio 1.0, price 0 and free type
            // None give a Discount state whose price text is "0.00", not a Free state.
            when {
                isDiscount -> EbookPriceState.Discount(
                    discountPercent = if (discountRatio == null) "0" else discountRatio.toPercentageText(),
                    price = priceText,
                    originalPrice = from?.originalPriceThb?.addComma() ?: "",
                    discountEnd = from?.discount?.endedAt,
                    discountStart = from?.discount?.startedAt,
                    isHideLabelPriceOnlyWeb = isHideLabelPriceOnlyWeb
                )

                isFree -> {
                    // Discount dates are attached only when the Google free type is Original, even
                    // though no Google tier exists here. Otherwise Free uses its default
                    // arguments.
                    if (from?.googleFreeType == EbookFreeType.Original) {
                        EbookPriceState.Free(
                            from.discount?.endedAt, from.discount?.startedAt
                        )
                    } else {
                        EbookPriceState.Free()
                    }
                }

                else -> EbookPriceState.Normal(
                    price = priceText,
                    isHideLabelPriceOnlyWeb = isHideLabelPriceOnlyWeb
                )
            }
        }
    }
}
