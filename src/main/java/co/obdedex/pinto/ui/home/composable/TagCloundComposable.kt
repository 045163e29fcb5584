/*
 * Draws a home-feed section's items as a wrapping row of pills. It makes one pill for each
 * non-null item. When a pill is tapped, it passes the item and its position in the feed list back
 * to the caller. It draws nothing when the item list is null or empty. A preview shows the
 * composable with no items.
 */
package co.obdedex.pinto.ui.home.composable

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewFontScale
import androidx.compose.ui.tooling.preview.PreviewScreenSizes
import androidx.compose.ui.unit.dp
import co.obdedex.pinto.ui.base.compose.pill.PintoPill
import co.obdedex.pinto.ui.home.model.SectionLayoutId
import co.obdedex.pinto.ui.home.model.UiHomeFeed
import co.obdedex.pinto.ui.home.model.UiHomeFeedItem
import com.google.accompanist.flowlayout.FlowRow

@Composable
fun TagCloudComposable(
    modifier: Modifier,
    feed: UiHomeFeed,
    onClickItem: (UiHomeFeedItem, Int) -> Unit
) {
    // A null or empty list emits no FlowRow at all, so the modifier is never applied.
    feed.items?.let { items ->
        if (items.isNotEmpty()) {
            FlowRow(
                mainAxisSpacing = 8.dp,
                crossAxisSpacing = 8.dp,
                modifier = modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
            ) {
                // The index given to onClickItem also counts null entries, because skipped items
                // still advance forEachIndexed. For example, in [null, a], tapping a reports index
                // 1.
                items.forEachIndexed { index, item ->
                    item?.let {
                        val itemObj = it
                        // An item with no search link or title still gets a pill, with an empty
                        // label.
                        PintoPill(
                            text = itemObj.onSearchLink?.title ?: "",
                            backgroundColor = colorResource(id = core.R.color.warm_black_07_fill_tertiary),
                            borderColor = colorResource(id = core.R.color.warm_black_05_fill_primary),
                            textColor = colorResource(id = core.R.color.warm_black_02_label_secondary),
                            onClick = {
                                onClickItem.invoke(itemObj, index)
                            }
                        )
                    }
                }
            }
        }
    }
}

@Preview(
    showBackground = true,
)
@PreviewScreenSizes
@PreviewFontScale
@Composable
fun PreviewTagCloud() {
    // Because items is null, this preview renders nothing from TagCloudComposable.
    TagCloudComposable(Modifier, UiHomeFeed(
        id = "",
        slug = "",
        layoutId = SectionLayoutId.TAG_CLOUD,
        title = "test test test",
        items = null
    )) { _: UiHomeFeedItem, _: Int ->

    }
}
