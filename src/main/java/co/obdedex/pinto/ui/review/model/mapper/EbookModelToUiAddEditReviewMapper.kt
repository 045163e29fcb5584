/*
 * Builds the add/edit review screen model from a possibly null ebook and an optional existing
 * review. Missing values fall back to empty strings and a 0.0 rating.
 */
package co.obdedex.pinto.ui.review.model.mapper

import co.obdedex.core.base.Mapper
import co.obdedex.network.model.ebook.EbookModel
import co.obdedex.network.model.review.EbookReviewItem
import co.obdedex.pinto.ui.ebookdetail.model.EbookPriceState
import co.obdedex.pinto.ui.ebookdetail.model.mapper.EbookModelToPriceStateMapper
import co.obdedex.pinto.ui.review.model.UiAddEditReviewModel

/**
 * With a null ebookReviewItem (no review yet), review stays null and the user name, image and time
 * become empty strings.
 */
data class EbookModelToUiAddEditReviewMapper(val ebookReviewItem: EbookReviewItem?) : Mapper<EbookModel?, UiAddEditReviewModel> {
    override fun map(from: EbookModel?): UiAddEditReviewModel {
        // Price state comes from the same nullable ebook; only Free and GooglePriceFree set isFree
        // below.
        val priceState = EbookModelToPriceStateMapper().map(from)
        return UiAddEditReviewModel(
            ebookId = from?.id ?: "",
            imageUrl = from?.coverImageUrl ?: "",
            authorName = from?.writerForDisplay ?: "",
            titleName = from?.title ?: "",
            review = ebookReviewItem?.reviewMessage,
            rating = ebookReviewItem?.reviewRating?.toDouble() ?: 0.0,
            userImageUrl = ebookReviewItem?.profileImageURL ?: "",
            userName = ebookReviewItem?.profileName ?: "",
            userReviewTime = ebookReviewItem?.updateAt ?: "",
            isFree = priceState is EbookPriceState.Free || priceState is EbookPriceState.GooglePriceFree
        )
    }
}
