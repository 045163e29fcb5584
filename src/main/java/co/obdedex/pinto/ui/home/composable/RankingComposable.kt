/*
 * Renders a home feed's ranking items as a horizontally scrolling three-row grid of rank cards,
 * each showing its position and, for promoted ebooks, a live countdown to the discount end. Each
 * cell reads the discount end from the ebook's price state and remembers a remaining-time value
 * and a formatted difference text. A keyed effect refreshes both every half second until the
 * remaining time reaches zero. Clicks and buy taps go to the caller's callbacks, together with the
 * feed, the item and its index.
 */
package co.obdedex.pinto.ui.home.composable

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyHorizontalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import co.obdedex.core.R
import co.obdedex.core.extension.formatDifferentDatePromotionRanking
import co.obdedex.core.utils.DateTimeJava8
import co.obdedex.pinto.ui.base.compose.card.EbookRankCard
import co.obdedex.pinto.ui.ebookdetail.model.EbookPriceState
import co.obdedex.pinto.ui.home.model.UiHomeFeed
import co.obdedex.pinto.ui.home.model.UiHomeFeedItem
import kotlinx.coroutines.delay

/**
 * isFromTabPromotion is passed to each card as isHomeRanking; onClickItem receives the whole feed,
 * the tapped item and its zero-based index.
 */
@Composable fun RankingComposable(
    modifier: Modifier,
    feed: UiHomeFeed,
    isFromTabPromotion: Boolean = false,
    onClickItem: (UiHomeFeed, UiHomeFeedItem, Int) -> Unit,
    onClickPurchase: (UiHomeFeedItem) -> Unit,
    ) {
    // A null item list renders nothing at all, not even an empty grid.
    feed.items?.let { rankingItems ->

        val state: LazyGridState = rememberLazyGridState()

        // With three fixed rows, items fill each column top to bottom before moving right, so
        // ranks 1 to 3 sit in the first column.
        LazyHorizontalGrid(
                rows = GridCells.Fixed(3),
                modifier = modifier.height(350.dp),
                state = state,
                    horizontalArrangement = Arrangement.spacedBy(16.dp),
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                ) {
            // No key is given, so per-item remembered state is tied to the position rather than to
            // the item itself.
            itemsIndexed(
                    items = rankingItems,
                    itemContent = { index, item ->
                        val ebookPriceState = item?.onEbook?.ebookPriceState

                        val discountEnd = when (ebookPriceState) {
                            is EbookPriceState.Discount -> ebookPriceState.discountEnd
                            is EbookPriceState.GooglePriceDiscount -> ebookPriceState.discountEnd
                            is EbookPriceState.GooglePriceDiscountHundredPercent -> ebookPriceState.discountEnd
                            is EbookPriceState.Free -> ebookPriceState.discountEnd
                            is EbookPriceState.GooglePriceFree -> ebookPriceState.discountEnd
                            else -> null
                        }
                        var startDate = DateTimeJava8.currentTimeZoneLondonDateType
                        val diffDate = remember {
                            // Remembered without keys, so the initial text is computed once per
                            // cell; when discountEnd is null the end is taken as now, giving a
                            // zero-length difference.
                            mutableStateOf(
                                    formatDifferentDatePromotionRanking(
                                            startDate,
                                            discountEnd ?: startDate
                                    )
                            )
                        }
                        val timer = remember {
                            // Remaining time is end minus now on the .time values; with no
                            // discount end this is zero, so the card is shown as past time from
                            // the start.
                            mutableStateOf(
                                    ((discountEnd
                                            ?: startDate).time) - startDate.time
                            )
                        }

                        // Ticks the promotion countdown every 500 ms while time remains
                        LaunchedEffect(key1 = timer.value) {
                            // The effect is keyed on timer.value, so each write of a new remaining
                            // time restarts it, and this chain of restarts forms the loop. For
                            // example, with 1200 left it drops to about 700, then about 200, then
                            // zero or below, which takes the else branch once and then stops
                            // because the key no longer changes.
                            if (timer.value > 0) {
                                delay(500L)
                                startDate =
                                        DateTimeJava8.currentTimeZoneLondonDateType

                                timer.value = ((discountEnd
                                        ?: startDate).time) - startDate.time
                            } else {
                                // No timer write happens here, so the effect does not relaunch and
                                // the countdown ends after this final text refresh.
                                delay(500L)
                            }
                            // Runs on both branches so the displayed difference matches the latest
                            // reading of now.
                            diffDate.value = formatDifferentDatePromotionRanking(
                                    startDate,
                                    discountEnd ?: startDate
                            )
                        }
                        EbookRankCard(
                                modifier =
                                modifier.clickable {
                                    // Taps on a null item are ignored.
                                    item?.let { onClickItem(feed, it, index) }
                                },
                                imageURL = item?.onEbook?.coverImageUrl
                                        ?: "",
                                rank = "${index + 1}",
                                title = item?.onEbook?.title ?: "",
                                author = if (item?.onEbook?.authorNames.isNullOrEmpty()) item?.onEbook?.user?.username
                                        ?: "" else item?.onEbook?.authorNames?.joinToString(
                                        stringResource(R.string.author_separator)
                                ) ?: "",
                                ratting = item?.onEbook?.rating ?: 0.0,
                                type = item?.onEbook?.category?.name ?: "",
                                productSet = item?.onEbook?.productSetVol,
                                purchased = item?.onEbook?.purchased,
                                diffDate = diffDate.value,
                                isPastTime = timer.value <= 0,
                                isHomeRanking = isFromTabPromotion,
                                price = item?.onEbook?.originalPriceThb
                                        ?: 0.0,
                                isInMyLibrary = item?.onEbook?.addedToLibrary
                                        ?: false,
                                isWriter = item?.onEbook?.isWriter ?: false,
                                ebookPriceState = ebookPriceState,
                                onBuyClick = {
                                    item?.let {
                                        // Null items never trigger a purchase.
                                        onClickPurchase.invoke(it)
                                    }
                                }
                        )
                    }
            )
        }
    }
}
