/*
 * Shows a user profile's ebook list from a result state: a loading placeholder while loading, and
 * otherwise a header row plus either an empty state or a scrolling list of ebook cards. The caller
 * passes State holders, and reading their values here makes the screen recompose when they change.
 * In the list case, control returns to the caller through callbacks: pull-to-refresh is enabled or
 * disabled by scroll position, a load-more request is made near the end, and item and purchase
 * taps report the ebook id or the whole model.
 */
package co.obdedex.pinto.ui.userprofile.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp

import co.obdedex.network.api.type.EbookFreeType
import co.obdedex.pinto.ui.base.compose.card.EbookCardList
import co.obdedex.pinto.ui.base.compose.text.PintoOpunText
import co.obdedex.pinto.ui.base.compose.utils.OnLoadMore
import co.obdedex.pinto.ui.base.compose.view.EmptyStateComposable
import co.obdedex.pinto.ui.explore.ExploreLoading
import co.obdedex.pinto.ui.explore.model.UiExploreEbookModel
import co.obdedex.pinto.ui.review.adapter.LoadMoreState
import co.obdedex.pinto.ui.userprofile.model.IconFilterState
import co.obdedex.pinto.ui.userprofile.model.UserProfileResultState
import core.R

/**
 * The filter icon appears only when isShowFilterButton is true. iconFilterState may be null, and
 * then the icon uses the default tint. Resource ids for the empty state come from the caller, so
 * each profile tab can show its own image and text.
 */
@Composable
fun UserProfileContent(
    modifier: Modifier,
    isShowFilterButton: Boolean = false,
    data: State<UserProfileResultState>,
    showLoadMore: State<LoadMoreState>,
    bookCount: State<String>,
    emptyStatDrawable: Int,
    emptyStateString: Int,
    iconFilterState: State<IconFilterState>? = null,
    checkEnablePullToRefresh: (Boolean) -> Unit,
    onClickFilter: () -> Unit,
    onLoadMore: () -> Unit,
    onClickPurchase: (UiExploreEbookModel) -> Unit,
    onClickItem: (String) -> Unit,
) {
    // Read into a local once so the when below can branch on a single value; the Error branch
    // draws nothing inside the column, which still paints the base background.
    val ebookItems = data.value
    Column(
        modifier = modifier
            .background(colorResource(R.color.bg_base))
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        when (ebookItems) {
            is UserProfileResultState.Loading -> {
                // Puts 16dp of space above the loading placeholder.
                Spacer(modifier = modifier.height(16.dp))
                ExploreLoading()
            }
            is UserProfileResultState.Success -> {
                Row(
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top
                ) {
                    // The count label is built by formatting the string resource with bookCount's
                    // current value as its argument.
                    PintoOpunText(
                        text = stringResource(
                            R.string.ebook_total_count_label, bookCount.value ?: 0
                        ),
                    )
                    Spacer(modifier = modifier.weight(1f))
                    // Filter
                    if(isShowFilterButton){
                        // Tapping the icon calls onClickFilter. For the tint, SELECTED gives the
                        // primary red, while DEFAULT, any other value or a null state gives warm
                        // black.
                        Icon(
                            ImageVector.vectorResource(R.drawable.icon_switch_vertical),
                            null,
                            modifier = modifier.clickable { onClickFilter() },
                            tint = when(iconFilterState?.value){
                                IconFilterState.DEFAULT -> colorResource(id = R.color.warm_black_01_label_primary)
                                IconFilterState.SELECTED -> colorResource(id = R.color.red_01_primary)
                                else ->  colorResource(id = R.color.warm_black_01_label_primary)
                            }
                        )
                    }
                }
                // The cast matches the Success branch chosen above from the same state.
                val items = (data.value as UserProfileResultState.Success).data
                when {
                    // An empty Success list shows the caller's empty-state drawable and string
                    // instead of the list.
                    items.isEmpty() -> {
                        EmptyStateComposable(image = painterResource(emptyStatDrawable), description = stringResource(emptyStateString))
                    }
                    else -> {
                        // Remembered only on the non-empty path, so scroll position survives
                        // recompositions while the list keeps items.
                        val listState = rememberLazyListState()

                        // Only LoadMoreState.Loading adds the trailing loading row; every other
                        // load-more state hides it.
                        val showLoading = showLoadMore.value == LoadMoreState.Loading

                        // This runs on every recomposition and reads the scroll index, so the
                        // caller hears about each change. For example, it reports true at index 0
                        // and false once index 3 is first visible, letting the caller turn
                        // pull-to-refresh on or off.
                        checkEnablePullToRefresh(listState.firstVisibleItemIndex == 0)


                        // Hooks the shared OnLoadMore helper to this list state with a buffer of
                        // 2, and it calls onLoadMore to ask for the next page.
                        listState.OnLoadMore(buffer = 2) { onLoadMore() }
                        // The nested-scroll interop connection lets this list share scrolling with
                        // a View-based parent. Cards are spaced 16dp apart, with 8dp of padding
                        // after the last one.
                        LazyColumn(
                            modifier = modifier.nestedScroll(rememberNestedScrollInteropConnection())
                                .fillMaxHeight().padding(top = 16.dp),
                            state = listState,
                            contentPadding = PaddingValues(bottom = 8.dp),
                            verticalArrangement = Arrangement.spacedBy(16.dp),
                            flingBehavior = ScrollableDefaults.flingBehavior(),
                        ) {
                            itemsIndexed(items = items) { index, item ->
                                val finalItem: UiExploreEbookModel = item
                                // Worked example for isPurchased: purchased null, addedToLibrary
                                // true and freeType Original gives true; addedToLibrary false or
                                // null gives false unless purchased is true. isWriter falls back
                                // to false when the model or its user is null.
                                EbookCardList(
                                    modifier = Modifier,
                                    ebookId = finalItem.ebookId,
                                    coverImageUrl = finalItem.coverImageUrl,
                                    title = finalItem.title,
                                    authorName = finalItem.authorNames,
                                    rating = finalItem.rating.toDouble(),
                                    category = item.category?.name,
                                    description = item.description,
                                    // Purchased, or added to the library as an original free title
                                    isPurchased = (finalItem.purchased == true) || ((finalItem.ebookModel?.addedToLibrary == true) && ((finalItem.ebookModel?.freeType == EbookFreeType.Original) || ((finalItem.ebookModel?.googleFreeType
                                        ?: null) == EbookFreeType.Original))),
                                    ebookPriceState = item.ebookPriceState,
                                    volume = item.productSetVol,
                                    hasEndedAt = item.discount?.hasEndedAt,
                                    badgeStatus = item.badgeStatus,
                                    isWriter = item.ebookModel?.user?.isOwner ?: false,
                                    onClickWishButton = { },
                                    onClickItem = {
                                        onClickItem(item.ebookId)
                                    }
                                ) {
                                    // The trailing purchase lambda passes the whole model, while
                                    // onClickItem passes only the ebook id.
                                    onClickPurchase(item)
                                }
                            }
                            // The loading item is added after all cards, so it appears at the
                            // bottom while the next page loads.
                            if (showLoading) {
                                item(content = ComposableSingletonsUserProfileEBookListContentKt.lambda_1)
                            }
                        }

                    }
                }
            }
            is UserProfileResultState.Error -> {

            }
        }
    }
}
