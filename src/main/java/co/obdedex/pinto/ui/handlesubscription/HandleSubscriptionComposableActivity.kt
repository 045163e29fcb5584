/*
 * Shows a screen with two swipeable tabs, one for subscribed items and one for unsubscribed items,
 * fed by LiveData from a view model that Koin injects. onCreate collects the view model's state
 * into Compose and gives each tab its own list state with its own load-more callback. It passes
 * one swipe-refresh state to both tabs, so a pull on either tab reports through the same
 * isRefreshing value. ObserveEvent turns one-off view model events into error handling or a jump
 * to transaction history. Tapping an item opens a detail screen for that item's id.
 */
package co.obdedex.pinto.ui.handlesubscription

import android.os.Bundle
import android.content.Intent
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.afollestad.materialdialogs.MaterialDialog
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.pagerTabIndicatorOffset
import com.google.accompanist.pager.rememberPagerState
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import co.obdedex.pinto.R
import co.obdedex.pinto.ui.base.compose.text.PintoOpunText
import co.obdedex.pinto.ui.base.compose.utils.OnLoadMore
import co.obdedex.pinto.ui.compose.OnEvent
import co.obdedex.pinto.ui.handlesubscription.composable.SubscriptionTabComposable
import co.obdedex.pinto.ui.handlesubscription.composable.UnsubscriptionTabComposable
import co.obdedex.pinto.ui.handlesubscription.detail.HandleSubscriptionDetailComposableActivity
import co.obdedex.pinto.ui.transactionhistory.TransactionHistoryComposableActivity
import co.obdedex.pinto.ui.wishlist.ui.AppBarComposable
import co.obdedex.pinto.utils.ActionError
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class HandleSubscriptionComposableActivity : AppCompatActivity() {
    /**
     * Resolved lazily through Koin on first access, which happens inside setContent, so the view
     * model is created during the first composition.
     */
    private val viewModel: HandleSubscriptionComposableViewModel by viewModel()
    /**
     * Holds the dialog most recently shown by showLoading so dismissDialogLoading can close it; it
     * stays null until showLoading runs.
     */
    var mDialogLoading: MaterialDialog? = null
    /**
     * Opt-in is required because HorizontalPager, rememberPagerState and pagerTabIndicatorOffset
     * from the accompanist pager library are marked experimental.
     */
    @OptIn(ExperimentalPagerApi::class)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            val scope = rememberCoroutineScope()
            // The event observers are called inside the composition, so they stay registered for
            // as long as this content is composed.
            ObserveEvent(scope)

            val isRefreshing by viewModel.isRefreshing.observeAsState()
            val subscriptionListResult by viewModel.subscriptionListResult.observeAsState()
            val unSubscriptionListResult by viewModel.unSubscriptionListResult.observeAsState()
            val subscriptionShowLoadMore by viewModel.subscriptionShowLoadMore.observeAsState()
            val unSubscriptionShowLoadMore by viewModel.unSubscriptionShowLoadMore.observeAsState()
            // A null isRefreshing, as before the LiveData first emits, counts as not refreshing.
            // This single state is handed to both tabs.
            val swipeRefreshState = rememberSwipeRefreshState(isRefreshing ?: false)
            val subscriptionLazyListState = rememberLazyListState()
            val unSubscriptionLazyListState = rememberLazyListState()
            // Each list has its own LazyListState, so scrolling the subscribed tab can only
            // trigger the active-list load-more, and scrolling the unsubscribed tab only the
            // inactive-list load-more.
            subscriptionLazyListState.OnLoadMore(0) { viewModel.getMySubscriptionActiveListLoadMore() }
            unSubscriptionLazyListState.OnLoadMore(0) { viewModel.getMySubscriptionUnActiveListLoadMore() }

            Column(
                modifier = Modifier.fillMaxHeight().background(colorResource(core.R.color.bg_base)),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The trailing text link does not start the activity itself. It asks the view
                // model, which answers through navigateToTransactionHistoryEvent, handled in
                // ObserveEvent.
                AppBarComposable(
                    titleName = stringResource(core.R.string.handle_subscription_label),
                    backgroundColor = core.R.color.bg_base,
                    contentEnd = {
                        val interactionSource = remember { MutableInteractionSource() }
                        PintoOpunText(
                            modifier = Modifier.clickable(
                                indication = ripple(bounded = false),
                                interactionSource = interactionSource,
                                onClick = { viewModel.navigateToTransactionHistoryActivity() }
                            ).padding(horizontal = 16.dp, vertical = 4.dp),
                            text = stringResource(R.string.handle_subscription_go_to_transaction_history),
                            fontSize = 16.sp,
                            color = colorResource(core.R.color.warm_black_01_label_primary)
                        )
                    },
                    onClickBack = {
                        finish()
                    }
                )

                // The order here defines the page indexes: 0 is subscribed and 1 is unsubscribed.
                // It must match the when branches in the pager, and items.size sets the pager to
                // two pages.
                val items = listOf(
                    stringResource(core.R.string.handle_subscription_tab_subscribed_label),
                    stringResource(core.R.string.handle_subscription_tab_unsubscribed_label)
                )
                // The pager starts on page 0. The tab row's selection and its indicator both read
                // currentPage, so a swipe also moves the highlighted tab.
                val state = rememberPagerState(0)
                // animateScrollToPage is a suspend call, so tab clicks need a scope tied to this
                // composition to launch it.
                val coroutineScope = rememberCoroutineScope()
                TabRow(
                    selectedTabIndex = state.currentPage,
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                    backgroundColor = colorResource(core.R.color.bg_base),
                    contentColor = colorResource(core.R.color.red_01_primary),
                    indicator = { tabPositions ->
                        TabRowDefaults.Indicator(
                            Modifier.pagerTabIndicatorOffset(state, tabPositions)
                        )
                    }
                ) {
                    items.forEachIndexed { index, title ->
                        Tab(
                            modifier = Modifier.background(colorResource(core.R.color.bg_base)).height(56.dp),
                            selected = state.currentPage == index,
                            selectedContentColor = colorResource(core.R.color.red_01_primary),
                            onClick = {
                                coroutineScope.launch {
                                    // For example, tapping tab 1 while on page 0 animates the
                                    // pager to page 1. currentPage then becomes 1 and the tab row
                                    // highlights the second tab.
                                    state.animateScrollToPage(index)
                                }
                            },
                            text = {
                                PintoOpunText(
                                    text = title,
                                    color = colorResource(core.R.color.warm_black_01_label_primary)
                                )
                            }
                        )
                    }
                }
                HorizontalPager(
                    count = items.size,
                    state = state,
                    modifier = Modifier.wrapContentHeight()
                ) { page ->
                    when (page) {
                        // Both tabs share the same onRefresh and swipeRefreshState, so pulling
                        // down on either tab calls viewModel.onRefresh and shows the same refresh
                        // indicator.
                        0 -> SubscriptionTabComposable(
                            subscriptionListResult = subscriptionListResult,
                            loadMoreState = subscriptionShowLoadMore,
                            swipeRefreshState = swipeRefreshState,
                            lazyListState = subscriptionLazyListState,
                            onRefresh = { viewModel.onRefresh() },
                            onClickSeeDetail = { id -> navigateToDetail(id) }
                        )
                        1 -> UnsubscriptionTabComposable(
                            result = unSubscriptionListResult,
                            loadMoreState = unSubscriptionShowLoadMore,
                            swipeRefreshState = swipeRefreshState,
                            lazyListState = unSubscriptionLazyListState,
                            onRefresh = { viewModel.onRefresh() },
                            onClickSeeDetail = { id -> navigateToDetail(id) }
                        )
                    }
                }
            }
        }
    }

    /**
     * Each OnEvent block reacts to one view model event stream, and this refers to the activity,
     * which serves as the context for dialogs and intents.
     */
    @Composable
    private fun ObserveEvent(scope: CoroutineScope) {
        viewModel.showDialogNoInternetForCompose.OnEvent {
            ActionError.noInternetError(this)
        }

        viewModel.showErrorForCompose.OnEvent {
            ActionError.checkError(it, this)
        }

        viewModel.navigateToTransactionHistoryEvent.OnEvent {
            val intent = Intent(this, TransactionHistoryComposableActivity::class.java)
            // Page index 1 is passed under the extra_initial_page key, so the history screen is
            // asked to open on its second page rather than its first.
            intent.putExtra("extra_initial_page", 1)
            startActivity(intent)
        }
    }

    /**
     * Builds and shows an indeterminate progress dialog, since progress(true, 0) selects the
     * indeterminate style, with fixed content text and theme colours. The result replaces any
     * previous reference in mDialogLoading.
     */
    fun showLoading() {
        mDialogLoading = MaterialDialog.Builder(this)
            .content("กำลังโหลด...")
            .progress(true, 0)
            .backgroundColor(getColor(core.R.color.bg_grouped_01))
            .contentColor(getColor(core.R.color.warm_black_01_label_primary))
            .show()
    }

    fun dismissDialogLoading() {
        // The safe call makes this a no-op when showLoading has never run.
        mDialogLoading?.dismiss()
    }

    fun navigateToDetail(id: String) {
        val intent = Intent(this, HandleSubscriptionDetailComposableActivity::class.java)
        // The detail screen receives the item's id under the transaction_id key. Both tabs route
        // their detail clicks here.
        intent.putExtra("transaction_id", id)
        startActivity(intent)
    }
}
