/*
 * Renders a profile's list of product sets from observed states, inside a full-size column with
 * the base background. The `data` state picks the layout: `Loading` shows a spacer and a loading
 * placeholder. `Success` shows a count header with an optional filter icon, then either an
 * empty-state view or a lazy list. `Error` and any other state add nothing to the column. While
 * the list is shown, its scroll position is reported back to enable pull-to-refresh and to request
 * more pages, and card clicks are forwarded through the caller's callbacks.
 */
package co.obdedex.pinto.ui.userprofile.compose

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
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
import co.obdedex.pinto.ui.base.compose.text.PintoOpunText
import co.obdedex.pinto.ui.base.compose.utils.OnLoadMore
import co.obdedex.pinto.ui.base.compose.view.EmptyStateComposable
import co.obdedex.pinto.ui.explore.ExploreLoading
import co.obdedex.pinto.ui.review.adapter.LoadMoreState
import co.obdedex.pinto.ui.userprofile.model.IconFilterState
import co.obdedex.pinto.ui.userprofile.model.UiProfileProductSetItem
import co.obdedex.pinto.ui.userprofile.model.UserProfileProductSetResultState
import core.R

@Composable
fun UserProfileProductSetListContent(
    modifier: Modifier,
    isShowFilterButton: Boolean = false,
    data: State<UserProfileProductSetResultState>,
    showLoadMore: State<LoadMoreState>,
    bookCount: State<String>,
    @DrawableRes emptyStatDrawable: Int,
    @StringRes emptyStateString: Int,
    iconFilterState: State<IconFilterState?>? = null,
    checkEnablePullToRefresh: (Boolean) -> Unit,
    onClickFilter: () -> Unit,
    onLoadMore: () -> Unit,
    onClickItem: (String) -> Unit,
    onClickFollow: (String) -> Unit,
    onClickUnFollow: (String) -> Unit,

    ) {
    Column(
        modifier = modifier
            .background(colorResource(id = R.color.bg_base))
            .fillMaxSize(),
    ) {

        // Binding the value to `dataHolder` lets the `Success` branch smart-cast and read its
        // `data` list directly.
        when (val dataHolder = data.value) {
            is UserProfileProductSetResultState.Loading -> {
                Spacer(modifier = modifier.height(16.dp))
                ExploreLoading()
            }
            is UserProfileProductSetResultState.Success -> {
                // The header row is drawn for every `Success` state, so the count and filter icon
                // stay visible even when the empty-state view replaces the list.
                Row(
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top,
                ) {
                    PintoOpunText(
                        text = stringResource(
                            id = R.string.ebook_total_count_label,
                            bookCount.value ?: 0
                        )
                    )

                    Spacer(modifier = modifier.weight(1f))

                    if (isShowFilterButton) {
                        val iconData =
                            ImageVector.vectorResource(id = R.drawable.icon_switch_vertical)
                        // Tint depends only on the filter state: `SELECTED` gives the red primary
                        // color. `DEFAULT`, a null value, or no `iconFilterState` holder at all
                        // fall back to the primary label color.
                        val tint = when (iconFilterState?.value) {
                            IconFilterState.DEFAULT -> {
                                colorResource(id = R.color.warm_black_01_label_primary)
                            }
                            IconFilterState.SELECTED -> {
                                colorResource(id = R.color.red_01_primary)
                            }
                            else -> {
                                colorResource(id = R.color.warm_black_01_label_primary)
                            }
                        }
                        // The icon is decorative for accessibility (null description), and tapping
                        // it only calls `onClickFilter`, leaving the filter logic to the caller.
                        Icon(
                            imageVector = iconData,
                            contentDescription = null,
                            modifier = modifier.clickable {
                                onClickFilter()
                            },
                            tint = tint,
                        )
                    }

                }
                // An empty `Success` list shows the caller-supplied drawable and string instead of
                // a list, so no scroll state, paging trigger or pull-to-refresh report is set up.
                if (dataHolder.data.isEmpty()) {
                    EmptyStateComposable(
                        image = painterResource(id = emptyStatDrawable),
                        description = stringResource(id = emptyStateString)
                    )
                } else {
                    val listState = rememberLazyListState()
                    // Only `LoadMoreState.Loading` adds the trailing loading row, and every other
                    // load-more state hides it.
                    val isShowLoadMore = showLoadMore.value == LoadMoreState.Loading
                    // This runs during composition and reads `firstVisibleItemIndex`, so the
                    // caller is told again whenever that index changes. It receives true only
                    // while the first item is the topmost visible one, for example false once
                    // index 3 is at the top.
                    checkEnablePullToRefresh(listState.firstVisibleItemIndex == 0)

                    // The paging trigger is attached to the same `listState` the `LazyColumn`
                    // uses, so it follows this list's scrolling. Buffer 2 is passed on to
                    // `OnLoadMore`.
                    listState.OnLoadMore(buffer = 2) {
                        onLoadMore()
                    }

                    // The nested-scroll interop connection lets this list's scrolling take part in
                    // nested scrolling with a surrounding View-based scrolling parent.
                    LazyColumn(
                        modifier = modifier
                            .nestedScroll(rememberNestedScrollInteropConnection())
                            .fillMaxHeight()
                            .padding(top = 16.dp),
                        state = listState,
                        contentPadding = PaddingValues(bottom = 8.dp),
                        verticalArrangement = Arrangement.spacedBy(16.dp),
                        flingBehavior = ScrollableDefaults.flingBehavior()
                    ) {
                        // The item index is ignored, and each card gets only its
                        // `UiProfileProductSetItem` and the click callbacks.
                        itemsIndexed(
                            items = dataHolder.data,
                        ) { _, bookProductSet: UiProfileProductSetItem ->
                            UserProductsetCard(
                                product = bookProductSet,
                                onFollowClick = { id, isFollow ->
                                    if (isFollow) {
                                        onClickFollow(id)
                                    } else {
                                        onClickUnFollow(id)
                                    }
                                },
                                onItemClick = onClickItem,
                            )
                        }

                        // The loading row is added after all product cards, so it always appears
                        // as the last entry of the list.
                        if (isShowLoadMore) {
                            item(content = ComposableSingletonsUserProfileProductSetListContentKt.lambda_1)
                        }
                    }
                }
            }
            is UserProfileProductSetResultState.Error -> {
            }

            else -> Unit
        }
    }
}
