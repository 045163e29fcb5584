/*
 * Shows one loading placeholder cell for the explore grid by inflating a view-binding layout
 * inside Compose, sizing its frame and image area from dp constants, and starting its shimmer.
 */
package co.obdedex.pinto.ui.explore

import androidx.compose.runtime.Composable
import androidx.compose.ui.viewinterop.AndroidViewBinding
import co.obdedex.core.utils.ScreenUtil
import co.obdedex.pinto.base.imageHeightItemSearchExplore
import co.obdedex.pinto.base.widthItemSearchExplore
import co.obdedex.pinto.databinding.ViewExploreShimmerBinding

@Composable
fun ExploreShimmerGridItem() {
    // Layout params take pixels, so the dp sizes are converted first.
    val itemWidth = ScreenUtil.dpToPx(widthItemSearchExplore)
    val imageItemHeight = ScreenUtil.dpToPx(imageHeightItemSearchExplore)

    AndroidViewBinding(ViewExploreShimmerBinding::inflate) {
        holderFrame.holderFrameRoot.layoutParams.width = itemWidth
        holderFrame.view1.layoutParams.width = itemWidth
        holderFrame.view1.layoutParams.height = imageItemHeight
        loading.startShimmer()
    }
}
