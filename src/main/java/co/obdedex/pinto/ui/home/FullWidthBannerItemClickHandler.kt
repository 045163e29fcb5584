/*
 * Turns a full width banner item click, given as feed, item and index, into a call to the view
 * model's onClickedMainBannerItem.
 */
package co.obdedex.pinto.ui.home

import co.obdedex.pinto.ui.home.model.UiHomeFeed
import co.obdedex.pinto.ui.home.model.UiHomeFeedItem
import co.obdedex.pinto.ui.home.viewmodel.MainHomeComposableFragmentViewModel

class FullWidthBannerItemClickHandler(
    private val viewModel: MainHomeComposableFragmentViewModel
) : (UiHomeFeed?, UiHomeFeedItem, Int) -> Unit {
    override fun invoke(feed: UiHomeFeed?, item: UiHomeFeedItem, index: Int) {
        viewModel.onClickedMainBannerItem(feed, item, index)
    }
}
