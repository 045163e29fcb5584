/*
 * Wraps one feed as a composable lambda that draws TagCloudComposable with the stored modifier and
 * feed.
 */
package co.obdedex.pinto.ui.home

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import co.obdedex.pinto.ui.home.composable.TagCloudComposable
import co.obdedex.pinto.ui.home.model.UiHomeFeed

class TagCloudContent(
    private val modifier: Modifier,
    private val feed: UiHomeFeed,
    private val fragment: MainHomeComposableFragment
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        TagCloudComposable(
            modifier = modifier,
            feed = feed,
            onClickItem = TagCloudItemClickHandler(fragment.mViewModel)
        )
    }
}
