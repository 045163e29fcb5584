/*
 * Shows a pull-to-refresh grid of product sets for one category, drawn with Compose inside an
 * activity. The view model is built through Koin from a category id, sort field and sort direction
 * read from the launching intent. The screen draws whichever Loading, Success or Empty state the
 * view model's LiveData holds. Scrolling the grid asks the view model for more items, and taps go
 * through the view model and come back as one-shot events that open the product set screen. Card
 * size comes from the screen width and whether the device is a tablet.
 */
package co.obdedex.pinto.ui.home

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material3.Icon
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.booleanResource
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import co.obdedex.core.R
import co.obdedex.core.amplitude.enum_.AmplitudeSource
import co.obdedex.core.base.BaseComposableActivity
import co.obdedex.network.api.type.ProductSetsSortBy
import co.obdedex.network.api.type.SortType
import co.obdedex.pinto.ui.base.compose.view.PintoLoadmore
import co.obdedex.pinto.ui.base.compose.card.EbookBannerProductSet
import co.obdedex.pinto.ui.base.compose.utils.OnLoadMore
import co.obdedex.pinto.ui.base.compose.view.EmptyStateComposable
import co.obdedex.pinto.ui.compose.OnEvent
import co.obdedex.pinto.ui.home.model.feedproductset.UiFeedProductSetItem
import co.obdedex.pinto.ui.home.model.feedproductset.UiFeedProductSetState
import co.obdedex.pinto.ui.home.viewmodel.ProductSetFeedViewModel
import co.obdedex.pinto.ui.productset.ProductSetComposableActivity
import co.obdedex.pinto.ui.review.adapter.LoadMoreState
import co.obdedex.pinto.ui.wishlist.ui.AppBarComposable
import co.obdedex.pinto.utils.ActionError
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ProductSetFeedActivity : BaseComposableActivity() {

    /**
     * Arguments go in the order category id, sort by, sort type. A missing category id becomes an
     * empty string, and a sort extra that is missing or of another type becomes null through the
     * safe cast.
     */
    private val viewModel by viewModel<ProductSetFeedViewModel>(parameters = {
        parametersOf(
            intent.getStringExtra(EXTRA_PRODUCT_SET_FEED_CATEGORY_ID) ?: "",
            intent.getSerializableExtra(EXTRA_PRODUCT_SET_FEED_SORT_BY) as? ProductSetsSortBy,
            intent.getSerializableExtra(EXTRA_PRODUCT_SET_FEED_SORT_TYPE) as? SortType
        )
    })

    /**
     * Intent keys that callers fill and the view model parameters above read; both sides must use
     * these same constants.
     */
    companion object {
        internal const val EXTRA_PRODUCT_SET_FEED_CATEGORY_ID = "product_set_feed_category_id"
        internal const val EXTRA_PRODUCT_SET_FEED_SORT_BY = "product_set_feed_sort_by"
        internal const val EXTRA_PRODUCT_SET_FEED_SORT_TYPE = "product_set_feed_sort_type"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            val snackbarHostState = remember { SnackbarHostState() }
            // If the LiveData holds no value yet, this state is null and the when below falls to
            // its empty else branch, so nothing is drawn until the first state arrives.
            val uiFeedProductSetState = viewModel.uiFeedProductSetState.observeAsState()
            // Registers the click, error and no-internet event handlers for as long as this
            // content is composed.
            ObserveEvent(snackbarHostState)
            Column(
                modifier = Modifier
                    .fillMaxHeight()
                    .background(colorResource(id = R.color.bg_base)),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                AppBarComposable(
                    titleName = stringResource(id = R.string.product_set_label),
                    backgroundColor = R.color.bg_base,
                    contentEnd = {}
                ) {
                    // The app bar's back action closes the activity.
                    finish()
                }
                val loadingRefresh = viewModel.showLoadingRefresh.observeAsState()
                // The spinner follows the view model's showLoadingRefresh, and a null value counts
                // as not refreshing.
                val refreshState = rememberSwipeRefreshState(
                    isRefreshing = loadingRefresh.value ?: false
                )
                SwipeRefresh(
                    state = refreshState,
                    onRefresh = {
                        viewModel.onRefresh()
                    },
                    modifier = Modifier
                        .fillMaxHeight()
                        .fillMaxWidth()
                ) {
                    // Loading draws placeholder cards, Success draws the real grid and Empty draws
                    // the empty image and message. Any other value, including null, draws nothing
                    // inside the refresh container.
                    when (val result = uiFeedProductSetState.value) {
                        is UiFeedProductSetState.Loading -> {
                            ContentLoading()
                        }
                        is UiFeedProductSetState.Success -> {
                            ContentScreen(result.data)
                        }
                        is UiFeedProductSetState.Empty -> {
                            EmptyStateComposable(
                                modifier = Modifier.padding(100.dp),
                                image = painterResource(id = R.drawable.ic_feed_product_set_empty),
                                spaceBetweenItem = 16.dp,
                                description = "ยังไม่มีเซ็ตหนังสือ"
                            )
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    @Composable
    private fun ObserveEvent(successSnackBarHostState: SnackbarHostState) {
        // The scope belongs to this composition, so a launched navigation is cancelled if the
        // composition leaves.
        val coroutine = rememberCoroutineScope()
        // A tap calls onClickedProductSet, the view model emits the id back here, and this handler
        // opens ProductSetComposableActivity with the id and the feed's source value as extras.
        viewModel.onClickedProductSetEvent.OnEvent { productSetId ->
            coroutine.launch {
                val intent = Intent(this@ProductSetFeedActivity, ProductSetComposableActivity::class.java)
                intent.putExtra("product_set_id", productSetId)
                intent.putExtra("extra-source", AmplitudeSource.FEED_PRODUCT_SET.rawValue)
                startActivity(intent)
            }
        }
        // Error events are passed to ActionError with this activity as context.
        viewModel.showErrorForCompose.OnEvent {
            ActionError.checkError(it, this@ProductSetFeedActivity)
        }
        viewModel.showDialogNoInternetForCompose.OnEvent {
            ActionError.noInternetError(this@ProductSetFeedActivity)
        }
    }

    /**
     * The grid sits inside the single first item of a LazyColumn. A lazy grid inside a vertically
     * scrolling list cannot take unbounded height, so its height is fixed: screen height minus
     * 45dp and 48dp, for example 800dp gives a 707dp grid. The load-more footer is a second column
     * item below it.
     */
    @Composable
    private fun ContentScreen(list: List<UiFeedProductSetItem>) {
        val widthItem = getWidthItem()
        val heightItem = getHeightItem()
        val isTablet = booleanResource(id = R.bool.isTablet)
        val configuration = LocalConfiguration.current
        val isShowLoadMore = viewModel.showLoadMore.observeAsState()
        val lazyListState = rememberLazyGridState()
        // The footer is shown only while the load-more state is Loading.
        val isLoadingMore = isShowLoadMore.value == LoadMoreState.Loading
        // Ties the grid's scroll state to the view model's paging through OnLoadMore, with 1 as
        // its argument.
        lazyListState.OnLoadMore(1) {
            viewModel.onLoadMore()
        }
        LazyColumn {
            item {
                // Two columns on tablets and one on phones, matching the count getWidthItem
                // divides by.
                LazyVerticalGrid(
                    columns = GridCells.Fixed(if (isTablet) 2 else 1),
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(height = (configuration.screenHeightDp.dp - 45.dp) - 48.dp),
                    state = lazyListState,
                    contentPadding = PaddingValues(16.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    // One grid item per list entry, in list order. Each click reports only that
                    // entry's id.
                    for (i in list.indices) {
                        item {
                            val data = list[i]
                            EbookBannerProductSet(
                                modifier = Modifier.clickable {
                                    viewModel.onClickedProductSet(data.id)
                                },
                                imageUrl = data.imageUrl,
                                widthImage = widthItem.dp,
                                heightImage = heightItem.dp,
                                productSetName = data.productSetName,
                                countOfProductSet = data.countOfProductSet,
                                isShowBadgeHaveDiscount = data.isShowBadgeHaveDiscount
                            )
                        }
                    }
                }
            }
            if (isLoadingMore) {
                item {
                    PintoLoadmore()
                }
            }
        }
    }

    /**
     * Draws ten placeholder cards with the same column count, spacing and card size as the real
     * grid, so the layout does not jump when data arrives. Unlike the real grid, this one fills
     * the whole screen.
     */
    @Composable
    private fun ContentLoading() {
        val widthItem = getWidthItem()
        val heightItem = getHeightItem()
        val isTablet = booleanResource(id = R.bool.isTablet)
        val cells = GridCells.Fixed(if (isTablet) 2 else 1)
        LazyVerticalGrid(
            columns = cells,
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            for (i in 0 until 10) {
                item {
                    ProductSetFeedContentLoadingComposable(widthItem, heightItem)
                }
            }
        }
    }

    /**
     * Card width in dp is the screen width minus 16, divided by the column count. A 360dp phone
     * gives 344, and an 800dp tablet gives 784 / 2 = 392. Integer division drops any remainder, so
     * an odd width loses one dp.
     */
    @Composable
    private fun getWidthItem(): Int {
        val isTablet = booleanResource(id = R.bool.isTablet)
        val itemCount = if (isTablet) 2 else 1
        val configuration = LocalConfiguration.current
        val screenWidth = configuration.screenWidthDp - 16 // 16.dp padding
        return if (itemCount > 1) screenWidth / itemCount else screenWidth
    }

    @Composable
    private fun getHeightItem(): Double {
        return getWidthItem() / 2.2
    }
}
