/*
 * Turns a possibly null product set feed model into a home feed product set item. Each missing
 * text field becomes its orEmpty result and the discount badge defaults to false.
 */
package co.obdedex.pinto.ui.home.model.feedproductset.mapper

import co.obdedex.core.base.Mapper
import co.obdedex.core.extension.addComma
import co.obdedex.network.model.productset.ProductSetFeedModel
import co.obdedex.pinto.ui.home.model.feedproductset.UiFeedProductSetItem

object ProductSetFeedModelToUiFeedProductSetItemMapper :
    Mapper<ProductSetFeedModel?, UiFeedProductSetItem> {

    override fun map(from: ProductSetFeedModel?): UiFeedProductSetItem = with(from) {
        // The count is formatted with addComma when present; a null model or a null itemsCount
        // gives the text "0".
        UiFeedProductSetItem(
            id = this?.id.orEmpty(),
            imageUrl = this?.coverImageUrl.orEmpty(),
            productSetName = this?.title.orEmpty(),
            countOfProductSet = this?.itemsCount?.addComma() ?: "0",
            isShowBadgeHaveDiscount = this?.hasDiscount ?: false
        )
    }
}
