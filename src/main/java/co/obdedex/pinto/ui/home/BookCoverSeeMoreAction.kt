/*
 * Sends the stored feed to onClickedBookCoverSeeMore, reading the fragment's view model anew on
 * each call.
 */
package co.obdedex.pinto.ui.home

import co.obdedex.pinto.ui.home.model.UiHomeFeed

class BookCoverSeeMoreAction(
    private val fragment: MainHomeComposableFragment,
    private val feed: UiHomeFeed
) : () -> Unit {
    override fun invoke() {
        fragment.mViewModel.onClickedBookCoverSeeMore(feed)
    }
}
