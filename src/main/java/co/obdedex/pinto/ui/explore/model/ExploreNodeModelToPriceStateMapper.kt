/*
 * Builds the price state for an explore item by copying its price and discount fields into an
 * EbookModel and passing that to EbookModelToPriceStateMapper, so both item kinds go through one
 * pricing rule.
 */
package co.obdedex.pinto.ui.explore.model

import co.obdedex.core.base.Mapper
import co.obdedex.network.api.type.EbookFreeType
import co.obdedex.network.model.ebook.EbookModel
import co.obdedex.network.model.explore.ExploreNodeModel
import co.obdedex.pinto.ui.ebookdetail.model.EbookPriceState
import co.obdedex.pinto.ui.ebookdetail.model.mapper.EbookModelToPriceStateMapper

class ExploreNodeModelToPriceStateMapper(
    val isHideLabelPriceOnlyWeb: Boolean
) : Mapper<ExploreNodeModel?, EbookPriceState> {

    /**
     * A null node still yields a state: every copied field is null and both free types fall back
     * to UNKNOWN__.
     */
    override fun map(from: ExploreNodeModel?): EbookPriceState {
        // Creates a new inner mapper on each call and passes the isHideLabelPriceOnlyWeb flag
        // through.
        return EbookModelToPriceStateMapper(isHideLabelPriceOnlyWeb).map(
            EbookModel(
                discount = from?.discount,
                discountRatio = from?.discountRatio,
                priceThb = from?.priceThb?.toFloat(),
                googlePriceTier = from?.googlePriceTier,
                googleDiscountRatio = from?.googleDiscountRatio,
                googleOriginalPriceTier = from?.googleOriginalPriceTier,
                freeType = from?.freeType ?: EbookFreeType.UNKNOWN__,
                googleFreeType = from?.googleFreeType ?: EbookFreeType.UNKNOWN__
            )
        )
    }
}
