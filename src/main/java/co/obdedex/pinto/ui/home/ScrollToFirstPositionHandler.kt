/*
 * Acts as a callback that, on the given scope, asks the shared view model to scroll to the first
 * position for a feed item id. A null id does nothing.
 */
package co.obdedex.pinto.ui.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ScrollToFirstPositionHandler(
    private val coroutineScope: CoroutineScope,
    private val fragment: MainHomeComposableFragment,
) : (String?) -> Unit {
    override fun invoke(feedItemId: String?) {
        coroutineScope.launch {
            if (feedItemId != null) {
                fragment.mSharedViewModel.onScrollToFirstPosition(feedItemId)
            }
        }
    }
}
