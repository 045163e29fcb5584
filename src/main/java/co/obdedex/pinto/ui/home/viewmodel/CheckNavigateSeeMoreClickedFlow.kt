/*
 * Maps a tapped home feed item to a navigation event by checking its target's variants in a fixed
 * order and emitting the first one present on the matching flow. The emit calls suspend, so this
 * must run inside a coroutine. A target with no recognized variant emits nothing.
 */
package co.obdedex.pinto.ui.home.viewmodel

import co.obdedex.pinto.ui.explore.model.UiExploreFilter
import co.obdedex.pinto.ui.home.model.UiFeedItemFeed
import co.obdedex.pinto.ui.home.model.UiFeedItemLink
import co.obdedex.pinto.ui.home.model.UiFeedItemSearchLink
import co.obdedex.pinto.ui.home.model.UiFeedItemUser
import co.obdedex.pinto.ui.home.model.UiHomeFeed

internal suspend fun MainHomeComposableFragmentViewModel.checkNavigateSeeMoreClickedFlow(item: UiHomeFeed) {
    // Branch order is the priority: a target with both onFeed and onLink set emits only
    // navigateToFeedEvent.
    when {
        item.target?.onFeed != null -> {
            val itemFeed = item.target?.onFeed ?: UiFeedItemFeed()
            navigateToFeedEvent.emit(itemFeed)
        }
        item.target?.onLink != null -> {
            val itemLinkFeed = item.target?.onLink ?: UiFeedItemLink()
            navigateToLinkEvent.emit(itemLinkFeed)
        }
        item.target?.onUser != null -> {
            val itemUserFeed = item.target?.onUser ?: UiFeedItemUser()
            navigateToUserEvent.emit(itemUserFeed)
        }
        item.target?.onExplore != null -> {
            val exploreCategoryId = item.target?.onExplore?.categoryId ?: ""
            // Only these four explore fields are copied into the filter; any other field of
            // onExplore is not passed on.
            val exploreFilterProvider = UiExploreFilter(
                anyPriceTypes = item.target?.onExplore?.anyPriceTypes,
                anyTypes = item.target?.onExplore?.anyTypes,
                gteRating = item.target?.onExplore?.gteRating,
                ebookFileType = item.target?.onExplore?.anyFileTypes,
            )
            // Null when the explore target has no exploreType.
            val exploreType = item.target?.onExplore?.exploreType?.rawValue

            // Observers read the Triple positionally as category id, filter, then explore type.
            navigateToExploreEvent.emit(
                Triple(exploreCategoryId, exploreFilterProvider, exploreType)
            )
        }
        item.target?.onSearchLink != null -> {
            // open search link provider
            val searchLinkProvider = item.target?.onSearchLink ?: UiFeedItemSearchLink()
            navigateToSearchEvent.emit(searchLinkProvider)
        }
        item.target?.onExploreProductSet != null -> {
            // navigate to product set provider
            val itemExploreProductSet = item.target?.onExploreProductSet
            // The when condition has already checked this value for null, so the assertion relies
            // on that check.
            navigateToFeedProductSetEvent.emit(itemExploreProductSet!!)
        }
    }
}
