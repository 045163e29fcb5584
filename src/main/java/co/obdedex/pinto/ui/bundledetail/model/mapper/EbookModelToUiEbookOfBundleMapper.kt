/*
 * Builds a bundle's ebook list item from an EbookModel, marking the ebook being viewed and
 * deriving its price state and disabled flag.
 */
package co.obdedex.pinto.ui.bundledetail.model.mapper

import co.obdedex.core.base.Mapper
import co.obdedex.network.api.type.EbookStatus
import co.obdedex.network.model.ebook.EbookModel
import co.obdedex.pinto.ui.ebookdetail.model.UiEbooksOfUser
import co.obdedex.pinto.ui.ebookdetail.model.mapper.EbookModelToPriceStateMapper

class EbookModelToUiEbookOfBundleMapper(
    val ebookId: String,
    private val isHideLabelPriceOnlyWeb: Boolean? = false,
) : Mapper<EbookModel, UiEbooksOfUser> {

    override fun map(from: EbookModel): UiEbooksOfUser {
        // A null id, cover or title becomes an empty string. A null id never equals the non-null
        // ebookId, so it is not marked as watching. A null isHideLabelPriceOnlyWeb counts as
        // false. Draft and Hidden ebooks are disabled.
        return UiEbooksOfUser(
            ebookId = from.id ?: "",
            coverImage = from.coverImageUrl ?: "",
            isWatching = ebookId == from.id,
            ebookName = from.title ?: "",
            priceState = EbookModelToPriceStateMapper(
                isHideLabelPriceOnlyWeb == true, showOriginalPrice = true
            ).map(from),
            isDisableEbook = from.status == EbookStatus.Draft || from.status == EbookStatus.Hidden,
            productSetVol = from.productSetVol,
            ebookStatus = from.status,
            isPurchase = from.purchased,
            ebookModel = from
        )
    }
}
