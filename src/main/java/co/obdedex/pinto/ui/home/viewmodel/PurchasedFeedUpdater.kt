/*
 * Marks a just-purchased title as purchased across every loaded home feed section by rewriting the
 * view model's feedState list in place. Only Success entries are rebuilt; entries in any other
 * state stay untouched.
 */
package co.obdedex.pinto.ui.home.viewmodel

import co.obdedex.core.base.Result
import co.obdedex.core.base.successOr
import co.obdedex.pinto.ui.home.model.FeedItemState
import co.obdedex.pinto.ui.home.model.UiHomeFeed
import co.obdedex.pinto.ui.home.model.UiHomeFeedItem

class PurchasedFeedUpdater(
    private val model: MainHomeComposableFragmentViewModel,
) {
    suspend operator fun invoke(result: Result<String>) {
        // A failed result yields null here.
        val purchasedTitleId = result.successOr(null)
        var existingSlug: String?
        for (i in 0 until model.feedState.size) {
            if (model.feedState[i] is FeedItemState.Success) {
                // Every feed in a section takes the slug of that section's first feed, or an empty
                // string when there is none.
                existingSlug = ((model.feedState[i] as FeedItemState.Success).data?.firstOrNull()?.slug)
                model.feedState[i] = FeedItemState.Success(data = (model.feedState[i] as FeedItemState.Success).data?.map { feed: UiHomeFeed ->
                    feed.copy(
                        slug = (existingSlug ?: ""),
                        items = feed.items?.mapNotNull { item: UiHomeFeedItem? ->
                            when (item?.onEbook?.id) {
                                purchasedTitleId -> {
                                    // An ebook match sets both purchased and onlyForMembers to
                                    // true, because the compared ids are equal in this branch.
                                    item?.copy(onEbook = item.onEbook?.copy(purchased = item.onEbook?.id == purchasedTitleId, onlyForMembers = item.onEbook?.id == purchasedTitleId))
                                }
                                else -> {
                                    // Otherwise, a bundle with the same id is marked purchased.
                                    // Null items are dropped by mapNotNull.
                                    if (item?.onEbookBundle?.id == purchasedTitleId) {
                                        item?.copy(onEbookBundle = item.onEbookBundle?.copy(purchased = item.onEbookBundle?.id == purchasedTitleId))
                                    } else item
                                }
                            }
                        }?.toMutableList()
                    )
                }?.toMutableList())
            }
        }
    }
}
