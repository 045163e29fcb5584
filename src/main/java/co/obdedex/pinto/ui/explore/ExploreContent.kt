/*
 * Shows one explore result as a grid of ebook covers, under an optional filter button. It reads
 * `exploreData` and picks a branch: a loading placeholder, an empty state, the cover grid, or an
 * error dialog. While the grid is shown, it tells the caller whether the list is at the top, so
 * pull-to-refresh can be enabled. It also hands the grid state to `OnLoadMore` so more pages can
 * be requested, and adds a row of spinners while `showLoadMore` is `Loading`. Each value on
 * `scrollToTopFlow` that equals `tabPosition` scrolls this grid back to its first item.
 */
package co.obdedex.pinto.ui.explore

import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import co.obdedex.network.api.type.EbookFreeType
import co.obdedex.pinto.ui.base.compose.button.PintoOutlinedTextButtonWithIcon
import co.obdedex.pinto.ui.base.compose.card.EbookCoverCard
import co.obdedex.pinto.ui.base.compose.card.EbookCoverCardType
import co.obdedex.pinto.ui.base.compose.utils.OnLoadMore
import co.obdedex.pinto.ui.base.compose.view.EmptyStateComposable
import co.obdedex.pinto.ui.explore.model.ExploreResultState
import co.obdedex.pinto.ui.explore.model.UiExploreEbookModel
import co.obdedex.pinto.ui.review.adapter.LoadMoreState
import co.obdedex.pinto.utils.DialogUtils
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

/**
 * The `State` parameters are read during composition, so any change to the result, load-more state
 * or filter name recomposes this content. All user actions go out through the callback parameters.
 */
@Composable
fun ExploreContent(
    modifier:Modifier,
    activity: Activity,
    isShowFilterButton : Boolean = false,
    isShowBadgeRanking : Boolean = false,
    filterName:State<String?>? = null,
    exploreData: State<ExploreResultState?>,
    showLoadMore: State<LoadMoreState?>,
    startLoadMoreAtItem: Int,
    emptyStatDrawable: Int,
    emptyStateString: Int,
    onClickFilter:()->Unit,
    checkEnablePullToRefresh: (Boolean) -> Unit,
    onLoadMore:()->Unit,
    onClickPurchase:(UiExploreEbookModel)->Unit,
    onClickItem:(String)->Unit,
    scrollToTopFlow: SharedFlow<Int> = MutableSharedFlow(),
    tabPosition:Int = 0
) {
    // This scope belongs to the whole `ExploreContent` composition. Anything launched in it runs
    // until `ExploreContent` leaves the composition, not just until the branch that launched it
    // does.
    val coroutineScope = rememberCoroutineScope()
    Column(
        modifier = modifier
            .background(colorResource(core.R.color.bg_base))
            .fillMaxSize(),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {
        // The filter button appears only when the caller asks for it. Its label becomes an empty
        // string when `filterName` or its value is null.
        if (isShowFilterButton) {
            PintoOutlinedTextButtonWithIcon(
                text = filterName?.value?:"",
                icon = core.R.drawable.icon_chevron_down,
                onClick = onClickFilter
            )
            Spacer(modifier = (Modifier.height(16.dp)))
        }
        // A null state, or any state other than the three handled here, falls to `else`. In that
        // case nothing is drawn below the optional filter button.
        when (val data = exploreData.value){
            is ExploreResultState.Loading -> {
                ExploreGridLoading()
            }
            is ExploreResultState.Success -> {
                // A null list and an empty list both show the empty state, using the drawable and
                // string resource ids the caller supplied.
                if (data.data.isNullOrEmpty()){
                    EmptyStateComposable(
                        image = painterResource(emptyStatDrawable),
                        description = stringResource(emptyStateString),
                    )
                } else {
                    val lazyGridState = rememberLazyGridState()
                    val configuration = LocalConfiguration.current
                    // Screens wider than 600dp get 6 columns and all others get 3; for example, a
                    // 411dp-wide phone gets 3. The column count and spacing below repeat this same
                    // width test.
                    val gridNumber = if (configuration.screenWidthDp > 600) 6 else 3
                    // The key is `Unit`, so this runs once each time the non-empty grid enters
                    // composition. The collector it starts lives in `coroutineScope` rather than
                    // in this effect.
                    LaunchedEffect(Unit){
                        coroutineScope.launch {
                            // Scroll back to the top when this tab is asked to; jump close first so the animation stays short
                            scrollToTopFlow.filter { it == tabPosition }.collect {
                                // With 3 columns the threshold is 6. If the first visible item is
                                // at index 40, the grid jumps straight to item 6 and then animates
                                // the last six items up to 0. At index 4 it only animates.
                                if (lazyGridState.firstVisibleItemIndex >= gridNumber*2){
                                    lazyGridState.scrollToItem(gridNumber*2)
                                }
                                lazyGridState.animateScrollToItem(0)
                            }
                        }
                    }
                    // Only `LoadMoreState.Loading` shows the spinner row. Null and every other
                    // state hide it.
                    val isShowLoadMore = showLoadMore.value == LoadMoreState.Loading
                    // This is called on every recomposition of this branch. It passes true when
                    // the first visible item is scrolled zero pixels into view.
                    checkEnablePullToRefresh(lazyGridState.firstVisibleItemScrollOffset == 0)
                    // `startLoadMoreAtItem` goes to `OnLoadMore` as its `buffer`, together with
                    // the caller's `onLoadMore` callback.
                    lazyGridState.OnLoadMore(buffer = startLoadMoreAtItem, onLoadMore = onLoadMore)
                    LazyVerticalGrid(
                        columns = GridCells.Fixed(if (configuration.screenWidthDp > 600) 6 else 3),
                        modifier = Modifier
                            .fillMaxSize()
                            .background(colorResource(core.R.color.bg_base)),
                        state = lazyGridState,
                        verticalArrangement = Arrangement.spacedBy(16.dp),
                        horizontalArrangement = Arrangement.spacedBy(if (configuration.screenWidthDp > 600) 16.dp else 12.dp),
                        content = {
                            items(data.data) {model->
                                val hasEndedAt = model.discount?.hasEndedAt
                                // The user counts as the writer only when `ebookModel`, its `user`
                                // and `isOwner` are all present and `isOwner` is true; any null
                                // along the way gives false.
                                val isOwner = model.ebookModel?.user?.isOwner ?: false
                                // Each card gets the outer `modifier`, not a fresh one. A book
                                // shows as purchased when `purchased` is true, or when it is in
                                // the library and either its `freeType` or its `googleFreeType` is
                                // `Original`.
                                EbookCoverCard(
                                    modifier = modifier,
                                    ebookId = model.ebookId,
                                    coverImage = model.coverImageUrl,
                                    bookName = model.title,
                                    authorName = model.authorNames,
                                    rating = model.rating.toDouble(),
                                    category = model.category?.name,
                                    ebookPriceState = model.ebookPriceState,
                                    type = EbookCoverCardType.DYNAMIC,
                                    bookVolume = model.productSetVol,
                                    isPurchased = model.purchased == true
                                        || (model.ebookModel?.addedToLibrary == true
                                        && (model.ebookModel?.freeType == EbookFreeType.Original
                                        || model.ebookModel?.googleFreeType == EbookFreeType.Original)),
                                    isBestSeller = false,
                                    isWriter =  isOwner,
                                    onClickPurchase = { onClickPurchase(model) },
                                    hasEndedAt = hasEndedAt,
                                    onItemClick = {
                                        onClickItem(model.ebookId)
                                    },
                                )
                            }
                            if (isShowLoadMore){
                                // One spinner is added per column, so the spinners fill exactly
                                // one full row: 3 or 6 cells.
                                repeat(gridNumber) {
                                    item {
                                        // The spinner color is looked up from the current
                                        // context's resources with `ContextCompat`, using the
                                        // app's primary active color.
                                        CircularProgressIndicator(color = Color(ContextCompat.getColor(LocalContext.current, core.R.color.primary_active)))
                                    }
                                }
                            }
                        }
                    )
                }
            }
            is ExploreResultState.Error -> {
                // The error is read from the Error that matched this branch, and the dialog is
                // shown once for each new Error state.
                LaunchedEffect(data) {
                    // The dialog is shown on the `activity` passed in, so that activity must still
                    // be usable when an Error state arrives.
                    DialogUtils.showErrorDialog(
                        activity,
                        data.error
                    )
                }
            }
            else -> {}
        }
    }
}
