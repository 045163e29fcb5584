/*
 * Maps one ebook into an item for a user's ebook list. It marks the item whose id equals the
 * ebookId being viewed and disables Draft and Hidden ebooks.
 */
package co.obdedex.pinto.ui.ebookdetail.model.mapper

import co.obdedex.core.base.Mapper
import co.obdedex.network.api.type.EbookStatus
import co.obdedex.network.model.ebook.EbookModel
import co.obdedex.pinto.ui.ebookdetail.model.UiEbooksOfUser

class EbookModelToUiEbookOfUserMapper(
    val ebookId: String,
    private val isHideLabelPriceOnlyWeb : Boolean? = false
) : Mapper<EbookModel, UiEbooksOfUser> {

    /**
     * isWatching is false when the ebook has no id. A null isHideLabelPriceOnlyWeb is treated as
     * false when the price state is built.
     */
    override fun map(from: EbookModel): UiEbooksOfUser = UiEbooksOfUser(
        ebookId = from.id ?: "",
        coverImage = from.coverImageUrl ?: "",
        ebookName = from.title ?: "",
        isWatching = ebookId == from.id,
        priceState = EbookModelToPriceStateMapper(isHideLabelPriceOnlyWeb ?: false).map(from),
        isDisableEbook = when (from.status) {
            EbookStatus.Draft, EbookStatus.Hidden -> true
            else -> false
        },
        productSetVol = from.productSetVol,
        ebookStatus = from.status,
        ebookModel = from,
        isPurchase = from.purchased
    )

}
