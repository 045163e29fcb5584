/*
 * Turns a price state's display string back into a numeric net price, for example "1,299.00"
 * becomes 1299.0. Free states give null, a hundred percent discount gives 0, and an unparseable
 * string gives null.
 */
package co.obdedex.pinto.ui.ebookdetail.model.mapper

import co.obdedex.core.base.Mapper
import co.obdedex.pinto.ui.ebookdetail.model.EbookPriceState

class EbookPriceStateToNetPriceMapper : Mapper<EbookPriceState, Float?> {
    override fun map(from: EbookPriceState): Float? = when (from) {
        is EbookPriceState.GooglePriceFree, is EbookPriceState.Free -> null
        is EbookPriceState.GooglePriceDiscountHundredPercent -> 0.0f
        is EbookPriceState.GooglePriceDiscount -> from.price.replace(",", "").toFloatOrNull()
        is EbookPriceState.GooglePriceNormal -> from.price.replace(",", "").toFloatOrNull()
        is EbookPriceState.Discount -> from.price.replace(",", "").toFloatOrNull()
        is EbookPriceState.Normal -> from.price.replace(",", "").toFloatOrNull()
        else -> null
    }

}
