/*
 * Shows one home feed section as a horizontally scrolling row of medium ebook cover cards. The
 * function reads the feed's items and draws nothing when the list is null or empty. Otherwise it
 * reduces each item's variant (ebook, static, link, user, search link or product set) to a cover
 * image and title, adds details that only ebook items carry, and passes them to EbookCoverCard.
 * Each card's click and purchase actions go back to the caller with the feed, the item and its
 * index.
 */
package co.obdedex.pinto.ui.home.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import co.obdedex.network.api.type.EbookFreeType
import co.obdedex.pinto.ui.base.compose.card.EbookCoverCard
import co.obdedex.pinto.ui.base.compose.card.EbookCoverCardType
import co.obdedex.pinto.ui.home.model.UiHomeFeed
import co.obdedex.pinto.ui.home.model.UiHomeFeedItem

@Composable
fun BookCoverComposable(
    modifier: Modifier,
    feed: UiHomeFeed,
    isFromTabPromotion: Boolean = false,
    onClickItem: (UiHomeFeed, UiHomeFeedItem, Int) -> Unit,
    onClickPurchase: (UiHomeFeedItem) -> Unit
) {
    // Returning from the let block when the list is null or empty means no LazyRow is emitted, so
    // an empty section takes no space.
    feed.items?.let { homeFeedItems: List<UiHomeFeedItem?>? ->
        if (homeFeedItems.isNullOrEmpty()) return@let

        // The state is remembered, so the row's scroll position survives recomposition.
        val lazyListState = rememberLazyListState()

        val isButtonVisible = homeFeedItems.any { ebookItem ->
            (ebookItem?.onEbook?.let { it.discount != null || it.googleDiscountRatio != null } == true)
                && ebookItem?.onEbook?.addedToLibrary == false
        }

        LazyRow(
            modifier = modifier.wrapContentHeight(),
            state = lazyListState,
            contentPadding = PaddingValues(3.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            itemsIndexed(homeFeedItems) { index, homeFeedItem ->
                val ebookId = homeFeedItem?.onEbook?.id ?: ""
                // The order of these checks sets the precedence: the first non-null variant wins.
                // For example, an item carrying both onEbook and onLink uses the ebook cover. When
                // no variant matches, the product set cover is used, or an empty string if that is
                // missing too.
                val coverImage = when {
                    homeFeedItem?.onEbook != null -> homeFeedItem.onEbook?.coverImageUrl ?: ""
                    homeFeedItem?.onStatic != null -> homeFeedItem.onStatic?.coverImage ?: ""
                    homeFeedItem?.onLink != null -> homeFeedItem.onLink?.coverImage ?: ""
                    homeFeedItem?.onUser != null -> homeFeedItem.onUser?.coverImage ?: ""
                    homeFeedItem?.onSearchLink != null -> homeFeedItem.onSearchLink?.coverImage ?: ""
                    else -> homeFeedItem?.onProductSet?.coverImageUrl ?: ""
                }
                val title = when {
                    homeFeedItem?.onEbook != null -> homeFeedItem.onEbook?.title ?: ""
                    homeFeedItem?.onStatic != null -> homeFeedItem.onStatic?.title ?: ""
                    homeFeedItem?.onLink != null -> homeFeedItem.onLink?.title ?: ""
                    // User items get a cover but always an empty title.
                    homeFeedItem?.onUser != null -> ""
                    homeFeedItem?.onSearchLink != null -> homeFeedItem.onSearchLink?.title ?: ""
                    else -> homeFeedItem?.onProductSet?.title ?: ""
                }
                // Author names are joined with the localized separator, so ["A", "B"] becomes A,
                // separator, B. When that list is null or empty, the ebook's user's username is
                // used instead, and this may be null.
                val authorName =
                    if (homeFeedItem?.onEbook?.authorNames.isNullOrEmpty().not()) {
                        homeFeedItem?.onEbook?.authorNames?.joinToString(
                            separator = stringResource(id = core.R.string.author_separator)
                        )
                    } else {
                        homeFeedItem?.onEbook?.user?.username
                    }
                // These ebook-only values stay null for other variants, and the card receives them
                // as null.
                val rating = homeFeedItem?.onEbook?.rating
                val category = homeFeedItem?.onEbook?.category?.name ?: ""
                val ebookCount = homeFeedItem?.onEbook?.productSetVol
                val eBookPriceState = homeFeedItem?.onEbook?.ebookPriceState
                // isPurchased is (purchased ?: false) OR'd with the library check, because elvis
                // binds tighter than ||. So an ebook whose purchased is null but is in the library
                // with freeType Original still counts as purchased. The callbacks do nothing when
                // the item itself is null.
                EbookCoverCard(
                    modifier = modifier,
                    ebookId = ebookId,
                    coverImage = coverImage,
                    bookName = title,
                    authorName = authorName,
                    category = category,
                    rating = rating,
                    bookVolume = ebookCount,
                    ebookPriceState = eBookPriceState,
                    type = EbookCoverCardType.MEDIUM,
                    isPurchased = homeFeedItem?.onEbook?.purchased ?: false
                            || (homeFeedItem?.onEbook?.addedToLibrary == true
                            && (homeFeedItem.onEbook?.freeType == EbookFreeType.Original
                            || homeFeedItem.onEbook?.googleFreeType == EbookFreeType.Original
                            )),
                    isForceShowBadgeCountDownPromotion = isFromTabPromotion,
                    onClickPurchase = { homeFeedItem?.let { onClickPurchase(it) } },
                    hasEndedAt = homeFeedItem?.onEbook?.discount?.hasEndedAt,
                    isWriter = homeFeedItem?.onEbook?.isWriter ?: false,
                    onItemClick = { homeFeedItem?.let { onClickItem(feed, it, index) } }
                )
            }
        }
    }
}
