/*
 * Builds the add/edit review form model from an ebook and, optionally, the user's existing review.
 * Missing ebook fields become empty strings.
 */
package co.obdedex.pinto.ui.review.model

import co.obdedex.core.base.Mapper
import co.obdedex.network.model.ebook.EbookModel
import co.obdedex.network.model.review.EbookReviewItem

object MyReviewToAddEditReviewModel :
    Mapper<MyReviewToAddEditReviewModel.Params, UiAddEditReviewModel> {

    override fun map(from: Params): UiAddEditReviewModel {

        return UiAddEditReviewModel(
            ebookId = from.ebookModel?.id ?: "",
            imageUrl = from.ebookModel?.coverImageUrl ?: "",
            titleName = from.ebookModel?.title ?: "",
            authorName = from.ebookModel?.writerForDisplay ?: "",
            rating = from.ebookReviewItem?.reviewRating?.toDouble() ?: 0.0,
            review = from.ebookReviewItem?.reviewMessage
        )
    }

    /**
     * With no review item, the rating is 0.0 and the review text is null.
     */
    data class Params(val ebookModel: EbookModel?, val ebookReviewItem: EbookReviewItem? = null)

}
