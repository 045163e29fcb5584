/*
 * Lays out every item of the feed as a stacked full-width banner. Each image comes from
 * bannerImageOf and is cropped to a 3:1 ratio, with the item's title and description under it. A
 * tap on the image reports the feed, the item and its index in feed.items; the text is not
 * clickable.
 */
package co.obdedex.pinto.ui.home.composable

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import co.obdedex.pinto.R
import co.obdedex.pinto.ui.base.compose.text.PintoOpunText
import co.obdedex.pinto.ui.home.model.UiHomeFeed
import co.obdedex.pinto.ui.home.model.UiHomeFeedItem
import coil.compose.AsyncImage

/**
 * Full-width banners stacked one under the other, each with its title and description under it (static, link and
 * feed items carry them); a tap reports the feed, the item and its index.
 */
@Composable
fun FullWidthBannerComposable(
    modifier: Modifier,
    feed: UiHomeFeed,
    onItemClick: (UiHomeFeed?, UiHomeFeedItem, Int) -> Unit,
) {
    // A feed with null items draws nothing, while an empty list draws an empty column.
    val items = feed.items ?: return
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // The horizontal padding comes before aspectRatio, so the ratio uses the padded width. On
        // a 360dp-wide row the image is 328dp wide and about 109dp tall.
        items.forEachIndexed { index, item ->
            AsyncImage(
                model = bannerImageOf(item),
                contentDescription = null,
                placeholder = painterResource(id = R.drawable.placeholder_banner),
                error = painterResource(id = R.drawable.placeholder_banner),
                contentScale = ContentScale.Crop,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .aspectRatio(3f)
                    .clip(RoundedCornerShape(8.dp))
                    .clickable { onItemClick(feed, item, index) }
            )
            // Title and description each take the first non-null of the static, link and feed
            // variants, checked in that order. They are picked separately, so they can come from
            // different variants, and the other variants give no text.
            val title = item.onStatic?.title ?: item.onLink?.title ?: item.onFeed?.title
            val description = item.onStatic?.description ?: item.onLink?.description ?: item.onFeed?.description
            if (!title.isNullOrEmpty()) {
                PintoOpunText(text = title, fontWeight = FontWeight.Bold, modifier = Modifier.padding(horizontal = 16.dp))
            }
            if (!description.isNullOrEmpty()) {
                PintoOpunText(text = description, fontSize = 14.sp, modifier = Modifier.padding(horizontal = 16.dp))
            }
        }
    }
}
