/*
 * Bundles the paging cursor and the optional sort field and direction for listing ebook reviews.
 */
package co.obdedex.network.model.review

import co.obdedex.network.api.type.EbookReviewsSortBy
import co.obdedex.network.api.type.SortType

data class ReviewFilter(
  val afterCursor: String = "",
  val sortBy: EbookReviewsSortBy? = null,
  val sortType: SortType? = null
)
