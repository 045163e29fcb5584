/*
 * Turns a book cover item click into a call on the view model, usable wherever a (feed, item,
 * index) function is expected.
 */
package co.obdedex.pinto.ui.home

import co.obdedex.pinto.ui.home.model.UiHomeFeed
import co.obdedex.pinto.ui.home.model.UiHomeFeedItem
import co.obdedex.pinto.ui.home.viewmodel.MainHomeComposableFragmentViewModel

class BookCoverItemClickHandler(
    private val viewModel: MainHomeComposableFragmentViewModel
) : (UiHomeFeed?, UiHomeFeedItem, Int) -> Unit {
    override fun invoke(feed: UiHomeFeed?, item: UiHomeFeedItem, index: Int) {
        viewModel.onClickedBookCoverItem(feed, item, index)
    }
}
