/*
 * Connects the activity's ViewModel to a Compose screen. Its LiveData values are observed as state
 * and passed into the collapsing toolbar layout. Its event streams open the filter dialogs, errors
 * and navigation. Filter choices made in a dialog are written back to the ViewModel, which owns
 * the filter state for both tabs.
 */
package co.obdedex.pinto.ui.transactionhistory

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import co.obdedex.network.api.type.PaymentStatus
import co.obdedex.network.api.type.SubscriptionTitlePaymentStatus
import co.obdedex.pinto.ui.compose.OnEvent
import co.obdedex.pinto.ui.review.adapter.LoadMoreState
import co.obdedex.pinto.ui.transactionhistory.detail.TransactionDetailComposableActivity
import co.obdedex.pinto.ui.transactionhistory.model.list.TransactionHistoryResult
import co.obdedex.pinto.ui.transactionhistory.model.list.TransactionHistorySubscriptionResult
import co.obdedex.pinto.ui.wishlist.ui.AppBarComposable
import co.obdedex.pinto.utils.ActionError
import co.obdedex.pinto.view.bottomdialog.transaction.TransactionFilterBottomDialog
import co.obdedex.pinto.view.bottomdialog.transaction.TransactionSubscriptionFilterBottomDialog
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.rememberPagerState
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import io.brivador.collapsingtoolbar.CollapsingOption
import io.brivador.collapsingtoolbar.CollapsingToolBarLayout
import io.brivador.collapsingtoolbar.rememberCollapsingToolBarState
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Transaction history: the review campaign banner above two tabs, ebook purchases and
 * subscriptions, each with its status filter, pull to refresh and paging. A purchase opens its
 * detail screen.
 */
class TransactionHistoryComposableActivity : AppCompatActivity() {
    /**
     * The Koin viewModel delegate creates the ViewModel lazily on first access, scoped to this
     * activity.
     */
    val viewModel: TransactionHistoryComposableViewModel by viewModel()

    @OptIn(ExperimentalPagerApi::class)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            // The event handlers are registered at the start of every composition of the content.
            ObserveEvent()

            // There is no initial value, so this is null until the LiveData emits;
            // swipeRefreshState below treats null as false.
            val isRefreshing by viewModel.isRefreshing.observeAsState()
            // Initial values decide the first frame: empty filter names, Loading results and Idle
            // paging for both tabs.
            val filterNameState = viewModel.filterName.observeAsState("")
            val transactionHistoryResultState =
                viewModel.transactionHistoryResult.observeAsState(TransactionHistoryResult.Loading)
            val loadMoreState = viewModel.showLoadMore.observeAsState(LoadMoreState.Idle)
            val filterSubscriptionNameState = viewModel.filterSubscriptionName.observeAsState("")
            val transactionHistorySubscriptionResultState =
                viewModel.transactionHistorySubscriptionResult.observeAsState(TransactionHistorySubscriptionResult.Loading)
            val subscriptionLoadMoreState = viewModel.showSubscriptionLoadMore.observeAsState(LoadMoreState.Idle)
            val showCampaignBanner = viewModel.showCampaignBanner.observeAsState()
            // Starts at 0.dp, which gives the collapsing header a max height of 0 until a larger
            // value is written into this state; it is passed to CampaignBannerContent.
            val imageHeight = remember { mutableStateOf(0.dp) }
            val swipeRefreshState = rememberSwipeRefreshState(isRefreshing ?: false)
            // The starting tab comes from the "extra_initial_page" intent extra, or 0 when that
            // extra is absent.
            val pagerState = rememberPagerState(intent.getIntExtra("extra_initial_page", 0))
            // toolBarMinHeight 0.dp lets the banner header collapse away completely.
            val toolBarState = rememberCollapsingToolBarState(
                toolBarMaxHeight = imageHeight.value,
                toolBarMinHeight = 0.dp,
                collapsingOption = CollapsingOption.EnterAlwaysCollapsed
            )

            Column(
                modifier = Modifier.fillMaxHeight().background(colorResource(core.R.color.bg_base)),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Back simply finishes this activity.
                AppBarComposable(
                    titleName = stringResource(core.R.string.history_label),
                    contentEnd = {},
                    onClickBack = { finish() }
                )
                // Built once per composition from the banner flag and imageHeight, then invoked
                // with the toolbar header scope as its receiver.
                val campaignBannerContent = CampaignBannerContent(showCampaignBanner, this@TransactionHistoryComposableActivity, imageHeight)
                CollapsingToolBarLayout(
                    state = toolBarState,
                    toolbarHeader = { campaignBannerContent(this) },
                    toolbarBody = {
                        TransactionHistorySwipeRefresh(
                            swipeRefreshState = swipeRefreshState,
                            activity = this@TransactionHistoryComposableActivity,
                            pagerState = pagerState,
                            filterNameState = filterNameState,
                            transactionHistoryResultState = transactionHistoryResultState,
                            loadMoreState = loadMoreState,
                            filterSubscriptionNameState = filterSubscriptionNameState,
                            transactionHistorySubscriptionResultState = transactionHistorySubscriptionResultState,
                            subscriptionLoadMoreState = subscriptionLoadMoreState
                        )
                    }
                )
            }
        }
    }

    @Composable
    private fun ObserveEvent() {
        viewModel.showDialogNoInternetForCompose.OnEvent {
            // A no-internet event is handed to the shared ActionError handling with this activity
            // as context.
            ActionError.noInternetError(this)
        }
        viewModel.showErrorForCompose.OnEvent {
            ActionError.checkError(it, this)
        }
        // selected is passed to the dialog as the current choice. On a new choice the display name
        // is stored first, then the payment status, which may be null, goes to setFilterSelected.
        viewModel.openDialogFilterSelected.OnEvent { selected ->
            TransactionFilterBottomDialog.newInstance(selected, object : TransactionFilterBottomDialog.OnFilterByPaymentStatusListener {
                override fun onFilterByStatusSelected(paymentStatus: PaymentStatus?, nameSelected: String) {
                    // Assigning .value on MutableLiveData must happen on the main thread.
                    viewModel.filterName.value = nameSelected
                    viewModel.setFilterSelected(paymentStatus)
                }
            }).show(supportFragmentManager, TransactionFilterBottomDialog::class.java.simpleName)
        }
        // Same flow as the purchase filter, but it uses the subscription filter name and
        // SubscriptionTitlePaymentStatus.
        viewModel.openDialogFilterSubscriptionSelected.OnEvent { selected ->
            TransactionSubscriptionFilterBottomDialog.newInstance(selected, object : TransactionSubscriptionFilterBottomDialog.OnFilterBySubscriptionTitlePaymentStatusListener {
                override fun onFilterByStatusSelected(paymentStatus: SubscriptionTitlePaymentStatus?, nameSelected: String) {
                    viewModel.filterSubscriptionName.value = nameSelected
                    viewModel.setSubscriptionFilterSelected(paymentStatus)
                }
            }).show(supportFragmentManager, TransactionSubscriptionFilterBottomDialog::class.java.simpleName)
        }
        // The tapped transaction id travels to the detail screen under EXTRA_TRANSACTION_ID.
        viewModel.navigateToDetailEvent.OnEvent { transactionId ->
            val intent = Intent(this, TransactionDetailComposableActivity::class.java)
            intent.putExtra(TransactionDetailComposableActivity.EXTRA_TRANSACTION_ID, transactionId)
            startActivity(intent)
        }
    }
}
