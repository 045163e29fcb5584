/*
 * Builds an ebook price state from a home feed item. It copies the item's ebook price fields into
 * a new EbookModel and hands it to EbookModelToPriceStateMapper, passing the same
 * isHideLabelPriceOnlyWeb flag, so all pricing rules live in that mapper.
 */
package co.obdedex.pinto.ui.home.model.mapper

import co.obdedex.core.base.Mapper
import co.obdedex.network.api.type.EbookFreeType
import co.obdedex.network.model.ebook.EbookModel
import co.obdedex.pinto.ui.ebookdetail.model.EbookPriceState
import co.obdedex.pinto.ui.ebookdetail.model.mapper.EbookModelToPriceStateMapper
import co.obdedex.pinto.ui.home.model.UiHomeFeedItem

class UiHomeFeedItemToPriceStateMapper(
    private val isHideLabelPriceOnlyWeb: Boolean
) : Mapper<UiHomeFeedItem?, EbookPriceState> {
    override fun map(from: UiHomeFeedItem?): EbookPriceState {
        // A null item or onEbook leaves the price fields null. The ratio is converted to Double
        // and priceThb to Float to fit the model.
        val ebookModel = EbookModel(
            discount = from?.onEbook?.discount,
            discountRatio = from?.onEbook?.discountRatio?.toDouble(),
            priceThb = from?.onEbook?.priceThb?.toFloat(),
            googlePriceTier = from?.onEbook?.googlePriceTier,
            googleDiscountRatio = from?.onEbook?.googleDiscountRatio,
            googleOriginalPriceTier = from?.onEbook?.googleOriginalPriceTier,
            freeType = from?.onEbook?.freeType ?: EbookFreeType.UNKNOWN__,
            googleFreeType = from?.onEbook?.googleFreeType ?: EbookFreeType.UNKNOWN__
        )
        return EbookModelToPriceStateMapper(isHideLabelPriceOnlyWeb).map(ebookModel)
    }
}
