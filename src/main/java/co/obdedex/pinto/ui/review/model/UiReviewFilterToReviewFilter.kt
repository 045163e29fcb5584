/*
 * Turns each UI sort choice into a network ReviewFilter holding a sort field and a direction.
 * Rating sorts both ways, while likes and creation time sort only descending.
 */
package co.obdedex.pinto.ui.review.model

import co.obdedex.core.base.Mapper
import co.obdedex.network.api.type.EbookReviewsSortBy
import co.obdedex.network.api.type.SortType
import co.obdedex.network.model.review.ReviewFilter

object UiReviewFilterToReviewFilter : Mapper<UiReviewFilter, ReviewFilter?> {
    override fun map(from: UiReviewFilter): ReviewFilter? {
        // UNKNOWN reaches the else branch and yields null, so callers get no filter instead of a
        // default sort order.
        return when (from) {
            UiReviewFilter.RATING_DESC -> ReviewFilter(
                sortBy = EbookReviewsSortBy.Rating,
                sortType = SortType.Desc
            )
            UiReviewFilter.RATING_ASC -> ReviewFilter(
                sortBy = EbookReviewsSortBy.Rating,
                sortType = SortType.Asc
            )
            UiReviewFilter.LIKE -> ReviewFilter(
                sortBy = EbookReviewsSortBy.LikesCount,
                sortType = SortType.Desc
            )
            UiReviewFilter.CREATED -> ReviewFilter(
                sortBy = EbookReviewsSortBy.Created,
                sortType = SortType.Desc
            )
            else -> null
        }
    }
}
