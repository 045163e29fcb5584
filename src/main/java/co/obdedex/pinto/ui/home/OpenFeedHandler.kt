/*
 * Opens the feed screen for a chosen feed item, in a coroutine on the supplied scope.
 */
package co.obdedex.pinto.ui.home

import android.content.Intent
import co.obdedex.pinto.ui.home.model.UiFeedItemFeed
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class OpenFeedHandler(
    private val coroutineScope: CoroutineScope,
    private val fragment: MainHomeComposableFragment,
) : (UiFeedItemFeed) -> Unit {
    override fun invoke(feed: UiFeedItemFeed) {
        coroutineScope.launch {
            // Open feed activity with feed data
            val intent = Intent(fragment.mActivity, FeedActivity::class.java)
            intent.putExtra("title", feed.title)
            intent.putExtra("feed-id", feed.slug)
            // Plain startActivity is used here, so unlike the ebook and search handlers, nothing
            // is returned to the fragment.
            fragment.startActivity(intent)
        }
    }
}
