/*
 * Maps a clicked home feed item to one navigation event on the view model. The when picks the
 * first non-null variant in a fixed order: ebook, feed, search link, link, user, product set,
 * ebook bundle. For main banners, the first five variants also send a click tag with the kind,
 * key, position and feed id before the event is emitted.
 */
package co.obdedex.pinto.ui.home.viewmodel

import co.obdedex.core.extension.getQueryParameterFromUrl
import co.obdedex.pinto.ui.home.model.UiFeedItemFeed
import co.obdedex.pinto.ui.home.model.UiFeedItemLink
import co.obdedex.pinto.ui.home.model.UiFeedItemSearchLink
import co.obdedex.pinto.ui.home.model.UiFeedItemUser
import co.obdedex.pinto.ui.home.model.UiHomeFeed
import co.obdedex.pinto.ui.home.model.UiHomeFeedItem

suspend fun checkNavigateItemClicked(
    item: UiHomeFeedItem,
    isMainBanner: Boolean,
    model: MainHomeComposableFragmentViewModel,
    position: Int,
    uiHomeFeed: UiHomeFeed?
) {
    // Order matters here. An item with several variants set is handled only by the earliest
    // matching branch, and an item with none emits nothing.
    when {
        item.onEbook != null -> {
            if (isMainBanner) {
                model.tagOnClickBanner("ebook", item.onEbook?.id, position, uiHomeFeed?.id)
            }
            // The pair carries the ebook id and the home feed id, each empty when null.
            model.navigateToEbookDetailEvent.emit(
                Pair(item.onEbook?.id.orEmpty(), uiHomeFeed?.id.orEmpty())
            )
            return
        }

        item.onFeed != null -> {
            if (isMainBanner) {
                model.tagOnClickBanner("feed", item.onFeed?.slug, position, uiHomeFeed?.id)
            }
            model.navigateToFeedEvent.emit(item.onFeed ?: UiFeedItemFeed())
            return
        }

        item.onSearchLink != null -> {
            if (isMainBanner) {
                model.tagOnClickBanner("search link", item.onSearchLink?.searchText, position, uiHomeFeed?.id)
            }
            model.navigateToSearchEvent.emit(
                item.onSearchLink ?: UiFeedItemSearchLink()
            )
            return
        }

        item.onLink != null -> {
            if (isMainBanner) {
                model.tagOnClickBanner("link", item.onLink?.url, position, uiHomeFeed?.id)
            }
            // A link carrying a "tab" query parameter opens the review tab instead of the link itself
            val tab = getQueryParameterFromUrl("tab", item.onLink?.url ?: "")
            // Any non-null tab value, even an empty one, picks the review event with argument 2.
            // Only a missing tab leads to navigateToLinkEvent.
            if (tab != null) {
                model.navigateToMyReviewEvent.emit(2)
            } else {
                model.navigateToLinkEvent.emit(
                    item.onLink ?: UiFeedItemLink()
                )
            }
            return
        }

        item.onUser != null -> {
            if (isMainBanner) {
                model.tagOnClickBanner("user", item.onUser?.id, position, uiHomeFeed?.id)
            }
            model.navigateToUserEvent.emit(
                item.onUser ?: UiFeedItemUser()
            )
            return
        }

        // Product sets and ebook bundles send no banner tag, even on the main banner. Only their
        // id is emitted, and it is empty if null.
        item.onProductSet != null -> {
            model.navigateToProductSetEvent.emit(item.onProductSet?.id.orEmpty())
            return
        }

        item.onEbookBundle != null -> {
            model.navigateToEbookBundleEvent.emit(item.onEbookBundle?.id.orEmpty())
            return
        }
    }
}
