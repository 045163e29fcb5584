/*
 * Renders the body of the product set screen as a composable lambda. When upcoming items exist, it
 * hands off to UpcomingTabContent inside a box weighted in the parent column. Otherwise it builds
 * a lazy grid from the view model's LiveData and the passed-in header and footer states, and
 * places a purchase and affiliate action bar under the grid. Scrolling near the end of the grid
 * asks the view model for the next page. Every value is read during composition, so a change in
 * any observed state recomposes only the parts that read it.
 */
package co.obdedex.pinto.ui.productset

import co.obdedex.pinto.ui.productset.model.ProductSetBundleState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.livedata.observeAsState
import co.obdedex.pinto.ui.base.compose.button.PintoButton
import co.obdedex.pinto.ui.base.compose.button.PintoImageButtonSmall
import co.obdedex.pinto.ui.base.compose.utils.OnLoadMore
import co.obdedex.pinto.ui.productset.model.ProductSetContentState
import co.obdedex.pinto.ui.productset.model.ProductSetFooterState
import co.obdedex.pinto.ui.productset.model.ProductSetHeaderState
import co.obdedex.pinto.ui.review.adapter.LoadMoreState
import core.R

/**
 * Implements the composable function type, so a host calls an instance like a lambda. It keeps the
 * parent ColumnScope because weight is only available inside a column scope. The constructor
 * values are captured once, so changes reach the UI only through the State objects read during
 * composition.
 */
internal class ProductSetComposableActivityOnCreateContent(
    private val scope: ColumnScope,
    private val activity: ProductSetComposableActivity,
    private val isHaveUpcoming: State<Boolean>,
    private val productSetHeaderState: State<ProductSetHeaderState>,
    private val isOpenTabUpcoming: Boolean,
    private val productSetFooterState: State<ProductSetFooterState>
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // 예정 항목이 있다면 예정 탭 보여줌
        if (isHaveUpcoming.value == true) BoxWithConstraints(
            modifier = with(scope) {
                // with(scope) brings the ColumnScope weight extension into reach; weight 1f makes
                // the upcoming box fill the height left over in the parent column.
                Modifier.weight(
                    1f
                )
            }
        ) {
            UpcomingTabContent(
                activity = activity,
                isHaveUpcoming = isHaveUpcoming,
                productSetHeaderState = productSetHeaderState,
                isOpenTabUpcoming = isOpenTabUpcoming,
            )
        }
        else {

            // Remembered so the scroll position survives recomposition; the same state drives the
            // grid, the load-more trigger and ProductSetGridContent.
            val lazyGridState = rememberLazyGridState()

            val oConfig = LocalConfiguration.current

            // The Loading initial value means the first frame shows the loading state until the
            // LiveData emits.
            val productSetContentState = activity.viewModel.productSetContentState.observeAsState(ProductSetContentState.Loading)

            // Same pattern as the content state: Loading is shown until the bundle LiveData first
            // emits.
            val bundleProductSetBundle = activity.viewModel.productSetBundleState.observeAsState(ProductSetBundleState.Loading)

            // observeAsState with no initial value yields null before the first emission, so
            // isLoading stays false until the view model reports LoadMoreState.Loading.
            val isLoading = activity.viewModel.showLoadMore.observeAsState().value == LoadMoreState.Loading

            // 넓은 화면(600dp 초과)에서는 6열, 그 외에는 3열
            val gridColumnCount = if (oConfig.screenWidthDp > 600) {
                6
            } else {
                3
            }

            // Load more fires once the visible end of the grid comes within one item of the last
            // loaded item (buffer = 1); the next page is asked for when that threshold is crossed,
            // so the trigger depends on the item count emitted inside the grid.
            lazyGridState.OnLoadMore(buffer = 1) {
                // Runs on the view model, which appends the next page to the observed content
                // state and so recomposes the grid.
                activity.viewModel.getProductSetItemsLoadmore()
            }


            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The column count and the horizontal gap share the 600dp threshold. For example,
                // a 411dp phone gets 3 columns with 12dp gaps, and an 800dp tablet gets 6 columns
                // with 16dp gaps. Weight 1f lets the grid take all height not used by the footer
                // bar below it.
                LazyVerticalGrid(
                    columns = GridCells.Fixed(gridColumnCount),
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f)
                        .background(colorResource(id = R.color.bg_base)),
                    state = lazyGridState,
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                    horizontalArrangement = Arrangement.spacedBy(if (oConfig.screenWidthDp > 600) 16.dp else 12.dp)
                ) {

                    // The grid content is built as an object and invoked right away with the
                    // LazyVerticalGrid scope as receiver. It receives the column count as span and
                    // the same grid state used for load-more.
                    ProductSetGridContent(
                        activity = activity,
                        lazyGridState = lazyGridState,
                        span = gridColumnCount,
                        productSetHeaderState = productSetHeaderState,
                        productSetBundleState = bundleProductSetBundle,
                        productSetContentState = productSetContentState,
                        productSetFooterState = productSetFooterState,
                        isShowLoadMore = isLoading
                    )(this)
                }

                // The action bar sits outside the grid, so it stays fixed below the scrolling
                // items; footer states other than Success render nothing here.
                when (val state = productSetFooterState.value) {
                    is ProductSetFooterState.Success -> {
                        val data = state.data

                        // The web purchase row needs both the footer flag and loaded content; if
                        // either is missing, the else branch shows at most the affiliate button.
                        if (data.isShowButtonPurchaseOnWeb && productSetContentState.value is ProductSetContentState.Success) {
                            Spacer(modifier = Modifier.height(16.dp))

                            Row(
                                modifier = Modifier
                                    .height(56.dp)
                                    .fillMaxWidth(),
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // Weighted 1f so the purchase button takes whatever width remains
                                // after the optional 40dp icon and its spacer.
                                Box(
                                    modifier = Modifier
                                        .height(40.dp)
                                        .weight(1f),
                                    contentAlignment = Alignment.Center
                                ) {
                                    PintoButton(
                                        text = stringResource(R.string.purchase_on_web_label),
                                        modifier = Modifier
                                            .height(40.dp)
                                            .fillMaxWidth(),
                                        onClick = ProductSetPurchasedOnWebAction(activity = activity)
                                    )
                                }
                                // Comparing with false means the affiliate icon appears only when
                                // the flag is explicitly false.
                                if (data.isEarningsRatioUnSupported == false) {
                                    Spacer(modifier = Modifier.width(16.dp))


                                    // Compact 40dp square variant placed beside the purchase
                                    // button; it passes no content description.
                                    PintoImageButtonSmall(
                                        modifier = Modifier
                                            .height(40.dp)
                                            .width(40.dp),
                                        drawableRes = R.drawable.icon_pinto_aff,
                                        contentDescription = null,
                                        onClick = ProductSetOpenAffiliateLinkAction(activity = activity)
                                    )
                                }
                                Spacer(modifier = Modifier.height(16.dp))
                            }
                        } else {
                            // Fallback layout when there is no purchase row: the affiliate button
                            // alone, centered and stretched to full width.
                            Spacer(modifier = Modifier.height(16.dp))
                            Box(
                                modifier = Modifier
                                    .wrapContentHeight(align = Alignment.CenterVertically)
                                    .fillMaxWidth(),
                                contentAlignment = Alignment.Center
                            ) {
                                // Same explicit-false check as in the row above, so an unsupported
                                // earnings ratio leaves this box empty apart from the spacer above
                                // it.
                                if (data.isEarningsRatioUnSupported == false) {
                                    PintoImageButtonSmall(
                                        modifier = Modifier
                                            .wrapContentHeight(align = Alignment.CenterVertically)
                                            .fillMaxWidth(),
                                        drawableRes = R.drawable.icon_pinto_aff,
                                        contentDescription = "Pinto Affiliate",
                                        onClick = ProductSetOpenAffiliateLinkAction(activity = activity)
                                    )
                                }

                            }
                        }

                    }

                    else -> { /* 아무 일도 수행하지 않음 */
                    }
                }
            }
        }
    }


}
