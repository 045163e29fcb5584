/*
 * Renders a user's bundle list from caller-owned State holders: a loading placeholder while
 * loading, and on success a header row with the total count and an optional filter icon, followed
 * by either an empty-state view or a scrolling column of square bundle cards. Reading each State's
 * value during composition ties recomposition to changes in those holders. All user actions leave
 * through callbacks: filter taps, card taps, purchase taps and load-more requests. The list also
 * reports on every composition whether its first visible item is index 0 through
 * checkEnablePullToRefresh.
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
import co.obdedex.network.api.type.EbookBundleDiscountType
import co.obdedex.pinto.ui.base.compose.card.BannerBundleCard
import co.obdedex.pinto.ui.base.compose.card.BannerBundleCardType
import co.obdedex.pinto.ui.base.compose.text.PintoOpunText
import co.obdedex.pinto.ui.base.compose.utils.OnLoadMore
import co.obdedex.pinto.ui.base.compose.view.EmptyStateComposable
import co.obdedex.pinto.ui.explore.ExploreLoading
import co.obdedex.pinto.ui.review.adapter.LoadMoreState
import co.obdedex.pinto.ui.userprofile.model.IconFilterState
import co.obdedex.pinto.ui.userprofile.model.UiProfileBundleItem
import co.obdedex.pinto.ui.userprofile.model.UserProfileBundleResultState

@Composable
fun UserProfileBundleListContent(
    modifier: Modifier = Modifier,
    isShowFilterButton: Boolean = false,
    data: State<UserProfileBundleResultState>,
    showLoadMore: State<LoadMoreState>,
    bookCount: State<String>,
    emptyStatDrawable: Int,
    emptyStateString: Int,
    iconFilterState: State<IconFilterState?>? = null,
    checkEnablePullToRefresh: (Boolean) -> Unit,
    onClickFilter: () -> Unit,
    onLoadMore: () -> Unit,
    onClickPurchase: (UiProfileBundleItem) -> Unit,
    onClickItem: (String) -> Unit
) {
    Column(
        modifier = modifier
            .background(colorResource(id = co.obdedex.pinto.core.R.color.bg_base))
            .fillMaxSize()
    ) {
        // Error, and any state not matched by the branches below, draws nothing inside the
        // background column.
        when (val state = data.value) {
            is UserProfileBundleResultState.Error -> {
            }
            UserProfileBundleResultState.Loading -> {
                // The gap keeps the loading placeholder 16dp below the top edge.
                Spacer(modifier = modifier.height(16.dp))
                ExploreLoading()
            }
            is UserProfileBundleResultState.Success -> {
                Row(
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top
                ) {
                    // The label string resource is formatted with the bookCount string as its
                    // argument.
                    PintoOpunText(
                        text = stringResource(
                            id = co.obdedex.pinto.core.R.string.bundle_total_count_label,
                            bookCount.value ?: 0
                        )
                    )
                    // The weighted spacer takes the leftover width, so the filter icon sits at the
                    // end of the row.
                    Spacer(modifier = modifier.weight(1f))
                    if (isShowFilterButton) {
                        Icon(
                            imageVector = ImageVector.vectorResource(id = co.obdedex.pinto.core.R.drawable.icon_switch_vertical),
                            contentDescription = null,
                            modifier = modifier.clickable {
                                onClickFilter()
                            },
                            tint = when (iconFilterState?.value) {
                                // A null iconFilterState, or any value other than SELECTED, falls
                                // to the else branch and gets the primary label color.
                                IconFilterState.SELECTED -> {
                                    colorResource(id = co.obdedex.pinto.core.R.color.red_01_primary)
                                }
                                else -> {
                                    colorResource(id = co.obdedex.pinto.core.R.color.warm_black_01_label_primary)
                                }
                            }
                        )
                    }
                }
                val list = state.data
                // Success with an empty list still shows the count header and then the
                // caller-supplied empty drawable and text, not the lazy list.
                if (list.isEmpty()) {
                    EmptyStateComposable(
                        image = painterResource(id = emptyStatDrawable),
                        description = stringResource(id = emptyStateString)
                    )
                } else {
                    val listState = rememberLazyListState()
                    // The footer row below the cards only appears while the load-more state is
                    // exactly Loading.
                    val isShowLoadMore = showLoadMore.value == LoadMoreState.Loading

                    // Reading firstVisibleItemIndex here recomposes this call as the list scrolls,
                    // so the caller receives true only while item 0 is the first visible item and
                    // false once it scrolls away.
                    checkEnablePullToRefresh(listState.firstVisibleItemIndex == 0)

                    // The same list state drives OnLoadMore, which receives a buffer of 2 and the
                    // caller's onLoadMore callback.
                    listState.OnLoadMore(
                        buffer = 2,
                        onLoadMore = onLoadMore
                    )

                    // The nested-scroll interop connection passes this column's scroll deltas to
                    // an enclosing View-based scrolling parent, so both can coordinate scrolling.
                    LazyColumn(
                        modifier = modifier
                            .nestedScroll(rememberNestedScrollInteropConnection())
                            .fillMaxHeight()
                            .padding(top = 16.dp),
                        state = listState,
                        contentPadding = PaddingValues(bottom = 8.dp),
                        reverseLayout = false,
                        verticalArrangement = Arrangement.spacedBy(16.dp),
                        flingBehavior = ScrollableDefaults.flingBehavior()
                    ) {
                        // Cards are emitted in list order, one per bundle item.
                        itemsIndexed(list) { index, item ->
                            val isShowEndDate = item.discountModel?.endedAt != null
                            // isShowEndDate above needs both a discountModel and a non-null
                            // endedAt; with no discountModel the type reads as null, so
                            // isFlashSale is false.
                            val isFlashSale = item.discountModel?.type == EbookBundleDiscountType.FlashSale
                            // A missing discountModel or a null percentage gives a progress of 0.
                            val purchasingPercentage = item.discountModel?.purchasingPercentage ?: 0

                            BannerBundleCard(
                                modifier = Modifier.clickable {
                                    // Tapping the card body passes only bundleId, while the
                                    // purchase action below passes the whole item.
                                    onClickItem(item.bundleId)
                                },
                                coverImage = item.bundleCover,
                                bundleName = item.bundleTitle,
                                bookCount = item.itemCount,
                                bundlePriceState = item.bundlePriceState,
                                isPurchased = item.isPurchased,
                                isWriter = item.isWriter,
                                hasEndedAt = isShowEndDate,
                                isFlashSell = isFlashSale,
                                isFillMaxWidthSquare = true,
                                progress = purchasingPercentage,
                                type = BannerBundleCardType.SQUARE,
                                onClickPurchase = {
                                    onClickPurchase(item)
                                }
                            )
                        }

                        if (isShowLoadMore) {
                            // Adds one extra row after the last card while more items load.
                            item(content = ComposableSingletonsUserProfileBundleListContentKt.lambda_1)
                        }
                    }
                }
            }
            else -> {
            }
        }
    }
}
