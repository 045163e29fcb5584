/*
 * Converts a possibly null product set feed model into a profile list item, using blank strings, a
 * "0" count and false flags when the model or a field is null.
 */
package co.obdedex.pinto.ui.userprofile.model.mapper

import co.obdedex.core.base.Mapper
import co.obdedex.core.extension.addComma
import co.obdedex.network.api.type.ProductSetRelation
import co.obdedex.network.model.productset.ProductSetFeedModel
import co.obdedex.pinto.ui.userprofile.model.UiProfileProductSetItem

object ProductSetFeedModelToUiProfileProductSetItemMapper :
    Mapper<ProductSetFeedModel?, UiProfileProductSetItem> {

    override fun map(from: ProductSetFeedModel?): UiProfileProductSetItem {
        // Both flags read the same relation value, so at most one of them can be true.
        return UiProfileProductSetItem(
            id = from?.id.orEmpty(),
            imageUrl = from?.firstEbookCoverImageUrl.orEmpty(),
            productSetName = from?.title.orEmpty(),
            countOfProductSet = from?.itemsCount?.addComma() ?: "0",
            isFollow = from?.relation == ProductSetRelation.Following,
            isOwner = from?.relation == ProductSetRelation.Owner
        )
    }
}
