package co.obdedex.pinto.ui.home

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Tab
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import co.obdedex.pinto.R
import co.obdedex.pinto.ui.base.compose.text.PintoLannaText
import co.obdedex.pinto.ui.base.compose.text.PintoOpunText
import co.obdedex.pinto.ui.home.composable.BookBannerComposable
import co.obdedex.pinto.ui.home.composable.RankingComposable
import co.obdedex.pinto.ui.home.model.FeedItemState
import co.obdedex.pinto.ui.home.model.FeedTabOptionModel
import co.obdedex.pinto.ui.home.model.SectionLayoutId
import co.obdedex.pinto.ui.home.model.UiHomeFeed
import co.obdedex.pinto.ui.shared.remote.AnnouncementModel
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerScope
import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.CoroutineScope

/**
 * One page of the home pager: the feed of that tab in a list that keeps its scroll state in
 * lazyListStateMap (so a tab tap can scroll it to the top). The first page leads with the
 * announcement; a tab still loading shows the loading slot.
 */
@OptIn(ExperimentalPagerApi::class)
internal fun HomePagerPageContent(
    feedList: SnapshotStateList<FeedItemState>,
    modifier: Modifier,
    lazyListStateMap: Map<Int, LazyListState>,
    fragment: MainHomeComposableFragment,
    announcementModel: AnnouncementModel?,
    tabSize: Int,
): @Composable PagerScope.(Int) -> Unit = { page ->
    // Each page keeps its list state in the shared map, where tab taps and scroll-to-top find it.
    val listState = rememberLazyListState()
    @Suppress("UNCHECKED_CAST")
    (lazyListStateMap as? MutableMap<Int, LazyListState>)?.set(page, listState)
    with(fragment) {
        // The list fills the page; the passed modifier goes to the section content instead.
        LazyColumn(modifier = Modifier.fillMaxSize(), state = listState) {
            // Only the first page shows the announcement.
            if (page == 0) {
                announcementContent(modifier, announcementModel) { fragment.openLink(it) }
            }
            // The last page is the promotion tab: with tabSize 4, only page 3 passes
            // isFromTabPromotion true. A page with no feed entry yet, or in another state, draws
            // only what is above it.
            when (val state = feedList.getOrNull(page)) {
                is FeedItemState.Success -> HomeContent(modifier, state.data, isFromTabPromotion = page == tabSize - 1)
                is FeedItemState.Loading -> FeedLoading()
                else -> {}
            }
        }
    }
}

/**
 * The tabs of the home tab row, one per feed tab option; a tap goes to that page, scrolls the
 * page already shown to the top, or opens the upcoming screen for the upcoming tab.
 */
@OptIn(ExperimentalPagerApi::class)
internal fun TabRowItemsContent(
    feedTabOptions: List<FeedTabOptionModel>,
    lazyListStateMap: Map<Int, LazyListState>,
    rowScope: RowScope,
    pagerState: PagerState,
    coroutineScope: CoroutineScope,
    fragment: MainHomeComposableFragment,
    modifier: Modifier,
): @Composable () -> Unit = {
    feedTabOptions.forEachIndexed { index, tabItem ->
        val selected = pagerState.currentPage == index
        // A tab whose page has not been composed yet has no state in the map and gets a fresh
        // LazyListState.
        Tab(
            selected = selected,
            onClick = TabClickAction(
                tabItem,
                pagerState,
                index,
                lazyListStateMap[index] ?: LazyListState(),
                coroutineScope,
                fragment
            ),
            modifier = modifier,
            text = {
                PintoOpunText(
                    text = tabItem.title ?: "",
                    fontSize = 14.sp,
                    fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal,
                    color = colorResource(
                        if (selected) R.color.red_01_primary else R.color.warm_black_02_label_secondary
                    )
                )
            }
        )
    }
}

/**
 * One section of a home feed, drawn by its layout: main banner, full-width banners, tag cloud,
 * ranking, book banner, or book covers for any other layout. Titled sections get a header with a
 * see-all link.
 */
@Composable
internal fun homeFeedItem(
    feed: UiHomeFeed,
    modifier: Modifier,
    fragment: MainHomeComposableFragment,
    isFromTabPromotion: Boolean,
) {
    val viewModel = fragment.mViewModel
    when (feed.layoutId) {
        SectionLayoutId.MAIN_BANNER -> MainBannerContent(modifier, feed, fragment)()
        // Linked full-width banners and static banners are drawn the same way.
        SectionLayoutId.LINK_BANNER_FULL_WIDTH, SectionLayoutId.STATIC_BANNER ->
            FullWidthBannerContent(modifier, feed, fragment)()
        // The tag cloud gets a header but never a see-all link.
        SectionLayoutId.TAG_CLOUD -> Column {
            FeedHeader(feed.title, null)
            TagCloudContent(modifier, feed, fragment)()
        }
        SectionLayoutId.RANK -> Column {
            FeedHeader(feed.title, RankingSeeMoreAction(fragment, feed))
            RankingComposable(
                modifier = modifier,
                feed = feed,
                isFromTabPromotion = isFromTabPromotion,
                onClickItem = RankingItemClickHandler(viewModel),
                onClickPurchase = RankingPurchaseClickHandler(viewModel),
            )
        }
        SectionLayoutId.BOOK_BANNER -> Column {
            // Book banners use the same see-all action as plain cover sections.
            FeedHeader(feed.title, BookCoverSeeMoreAction(fragment, feed))
            BookBannerComposable(
                modifier = modifier,
                feed = feed,
                isFromTabPromotion = isFromTabPromotion,
                onClickItem = BookCoverItemClickHandler(viewModel),
                onClickPurchase = BookCoverPurchaseClickHandler(viewModel),
            )
        }
        else -> Column {
            // Any layout not listed above is drawn as book covers.
            FeedHeader(feed.title, BookCoverSeeMoreAction(fragment, feed))
            BookCoverContent(modifier, feed, isFromTabPromotion, fragment)()
        }
    }
}

@Composable
private fun FeedHeader(title: String?, onSeeAll: (() -> Unit)?) {
    // A null or empty title drops the whole header, including its see-all link.
    if (title.isNullOrEmpty()) return
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, end = 16.dp, top = 16.dp, bottom = 8.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the title the remaining width, so a long title wraps instead of pushing
        // the see-all link off the row.
        PintoLannaText(
            text = title,
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
            modifier = Modifier.weight(1f),
        )
        // Without an action, only the title is shown.
        if (onSeeAll != null) {
            PintoOpunText(
                text = stringResource(R.string.see_all_label),
                fontSize = 14.sp,
                color = colorResource(R.color.red_01_primary),
                modifier = Modifier.clickable(onClick = onSeeAll),
            )
        }
    }
}

/**
 * The number on the notification badge.
 */
@Composable
internal fun NotificationNumberText(notificationNumber: androidx.compose.runtime.State<String?>) {
    // A null number draws an empty text, not "null".
    PintoOpunText(
        text = notificationNumber.value ?: "",
        fontSize = 10.sp,
        color = colorResource(R.color.white),
    )
}
