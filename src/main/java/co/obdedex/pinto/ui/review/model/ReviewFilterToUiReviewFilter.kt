/*
 * Maps a network review filter's sort field and direction onto one UI filter option.
 */
package co.obdedex.pinto.ui.review.model

import co.obdedex.core.base.Mapper
import co.obdedex.network.api.type.EbookReviewsSortBy
import co.obdedex.network.api.type.SortType
import co.obdedex.network.model.review.ReviewFilter

object ReviewFilterToUiReviewFilter : Mapper<ReviewFilter?, UiReviewFilter> {

    override fun map(from: ReviewFilter?): UiReviewFilter {

        // Only four pairs are recognised. A null filter, ascending likes or ascending created date
        // all fall through to RATING_DESC.
        return when {
            from?.sortBy == EbookReviewsSortBy.Rating && from.sortType == SortType.Desc -> UiReviewFilter.RATING_DESC
            from?.sortBy == EbookReviewsSortBy.Rating && from.sortType == SortType.Asc -> UiReviewFilter.RATING_ASC
            from?.sortBy == EbookReviewsSortBy.LikesCount && from.sortType == SortType.Desc -> UiReviewFilter.LIKE
            from?.sortBy == EbookReviewsSortBy.Created && from.sortType == SortType.Desc -> UiReviewFilter.CREATED
            else -> UiReviewFilter.RATING_DESC
        }
    }
}
