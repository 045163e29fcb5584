/*
 * Stacks the product set header and, when the set has upcoming ebooks, the tab pane in one
 * vertically scrolling column. The tab pane is given the enclosing box's maxHeight and receives
 * the same scroll state, so the header can scroll away and the tabs then fill the screen. A bundle
 * tap starts BundleDetailActivity with that bundle's id.
 */
package co.obdedex.pinto.ui.productset

import android.content.Intent
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import co.obdedex.pinto.ui.bundledetail.BundleDetailActivity
import co.obdedex.pinto.ui.productset.composable.ProductSetTabComopsable
import co.obdedex.pinto.ui.productset.model.ProductSetHeaderState

/**
 * Body of a product set that has upcoming ebooks: the header scrolls away above the published /
 * upcoming tabs, whose pager takes the height of the box it sits in.
 */
@Composable
internal fun BoxWithConstraintsScope.UpcomingTabContent(
    activity: ProductSetComposableActivity,
    isHaveUpcoming: State<Boolean>,
    productSetHeaderState: State<ProductSetHeaderState>,
    isOpenTabUpcoming: Boolean,
) {
    val scrollState = rememberScrollState()
    Column(modifier = Modifier.fillMaxSize().verticalScroll(scrollState)) {
        // Reading .value inside the column makes it recompose whenever the header or the upcoming
        // flag changes.
        activity.ProductSetHeader(productSetHeaderState.value)
        if (isHaveUpcoming.value) {
            // Inside verticalScroll the available height is unbounded. A fixed height taken from
            // the outer box gives the tab content a bound to fill, and makes the pane exactly one
            // screen tall.
            Column(modifier = Modifier.height(this@UpcomingTabContent.maxHeight)) {
                ProductSetTabComopsable(
                    viewModel = activity.viewModel,
                    scrollState = scrollState,
                    isOpenTabUpcoming = isOpenTabUpcoming,
                    onClickBundleItem = { bundleId ->
                        activity.startActivity(
                            Intent(activity, BundleDetailActivity::class.java)
                                .putExtra(BundleDetailActivity.EXTRA_BUNDLE_ID, bundleId)
                        )
                    }
                )
            }
        }
    }
}
