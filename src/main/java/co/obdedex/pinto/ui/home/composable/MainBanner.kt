package co.obdedex.pinto.ui.home.composable

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import co.obdedex.pinto.R
import co.obdedex.pinto.ui.home.model.UiHomeFeed
import co.obdedex.pinto.ui.home.model.UiHomeFeedItem
import coil.compose.AsyncImage

/**
 * The banner image of a feed item, taken from the first variant that is set (static, link,
 * ebook, feed, search link, user), as the main-banner row has always picked it.
 */
internal fun bannerImageOf(item: UiHomeFeedItem): String? = when {
    // Order matters: an item with several variants set shows the first one's image. Static and
    // link may give null, while the other variants, and an item with none set, give an empty
    // string.
    item.onStatic != null -> item.onStatic?.bannerImage
    item.onLink != null -> item.onLink?.bannerImage
    item.onEbook != null -> item.onEbook?.bannerImageUrl.orEmpty()
    item.onFeed != null -> item.onFeed?.bannerImage.orEmpty()
    item.onSearchLink != null -> item.onSearchLink?.bannerImage.orEmpty()
    item.onUser != null -> item.onUser?.coverImage.orEmpty()
    else -> ""
}

/**
 * The main banner carousel: one rounded banner image per item, most of the row wide so the next
 * one shows; a tap reports the feed, the item and its index.
 */
@Composable
fun MainBanner(
    modifier: Modifier,
    feed: UiHomeFeed,
    onItemClick: (UiHomeFeed?, UiHomeFeedItem, Int) -> Unit,
) {
    // Null items draw nothing.
    val items = feed.items ?: return
    LazyRow(
        modifier = modifier.fillMaxWidth(),
        contentPadding = PaddingValues(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // Each banner is 90% of the row's width and half as tall. A 360 dp wide banner is 180 dp
        // tall. index is the item's position in feed.items.
        itemsIndexed(items) { index, item ->
            AsyncImage(
                model = bannerImageOf(item),
                contentDescription = null,
                placeholder = painterResource(id = R.drawable.placeholder_banner),
                error = painterResource(id = R.drawable.placeholder_banner),
                contentScale = ContentScale.Crop,
                modifier = Modifier
                    .fillParentMaxWidth(0.9f)
                    .aspectRatio(2f)
                    .clip(RoundedCornerShape(8.dp))
                    .clickable { onItemClick(feed, item, index) }
            )
        }
    }
}
