/*
 * Wraps one feed as a composable lambda that draws MainBanner with the stored modifier and feed.
 */
package co.obdedex.pinto.ui.home

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import co.obdedex.pinto.ui.home.composable.MainBanner
import co.obdedex.pinto.ui.home.model.UiHomeFeed

class MainBannerContent(
    private val modifier: Modifier,
    private val feed: UiHomeFeed,
    private val fragment: MainHomeComposableFragment
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        MainBanner(
            modifier = modifier,
            feed = feed,
            onItemClick = MainBannerItemClickHandler(fragment.mViewModel)
        )
    }
}
