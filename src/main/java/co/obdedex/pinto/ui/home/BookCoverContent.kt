/*
 * Wraps one home feed as a composable lambda that draws the book cover section with its stored
 * modifier, feed and promotion flag.
 */
package co.obdedex.pinto.ui.home

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import co.obdedex.pinto.ui.home.composable.BookCoverComposable
import co.obdedex.pinto.ui.home.model.UiHomeFeed

class BookCoverContent(
    private val modifier: Modifier,
    private val feed: UiHomeFeed,
    private val isFromTabPromotion: Boolean,
    private val fragment: MainHomeComposableFragment
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        BookCoverComposable(
            modifier = modifier,
            feed = feed,
            isFromTabPromotion = isFromTabPromotion,
            onClickItem = BookCoverItemClickHandler(fragment.mViewModel),
            onClickPurchase = BookCoverPurchaseClickHandler(fragment.mViewModel)
        )
    }
}
