/*
 * Forwards a tapped feed item to the view model, inside a coroutine of the given scope; the view
 * model decides whether to scroll the feed or open an activity.
 */
package co.obdedex.pinto.ui.home

import co.obdedex.pinto.ui.home.model.UiFeedItemFeed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class FeedClickHandler(
    private val scope: CoroutineScope,
    private val fragment: MainHomeComposableFragment
) : (
    UiFeedItemFeed
) -> Unit {

    override fun invoke(feed: UiFeedItemFeed) {
        scope.launch {
            fragment.mViewModel.scrollFeedOrOpenActivity(feed = feed)
        }
    }

}
