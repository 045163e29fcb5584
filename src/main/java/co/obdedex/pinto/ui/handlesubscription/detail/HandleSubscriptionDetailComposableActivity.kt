/*
 * Shows the subscription detail screen for one transaction as a Compose list, with pull-to-refresh
 * and paging. The activity reads a transaction id from its intent and passes it to the view model,
 * then renders whatever the view model's LiveData hold: a list result, header data, a refresh flag
 * and a load-more state. User gestures go back to the view model: a pull reloads the first page,
 * and reaching the list's end asks for the next page. One-off events from the view model become
 * no-internet or error handling through ActionError, and a separate blocking progress dialog can
 * be shown and dismissed by callers.
 */
package co.obdedex.pinto.ui.handlesubscription.detail

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import co.obdedex.pinto.ui.base.compose.utils.OnLoadMore
import co.obdedex.pinto.ui.compose.OnEvent
import co.obdedex.pinto.ui.handlesubscription.composable.SubscriptionDetailCardComposable
import co.obdedex.pinto.ui.handlesubscription.composable.SubscriptionDetailHeaderCardComposable
import co.obdedex.pinto.ui.handlesubscription.model.SubscriptionDetailListResult
import co.obdedex.pinto.ui.review.adapter.LoadMoreState
import co.obdedex.pinto.ui.wishlist.ui.AppBarComposable
import co.obdedex.pinto.utils.ActionError
import com.afollestad.materialdialogs.MaterialDialog
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import kotlinx.coroutines.CoroutineScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class HandleSubscriptionDetailComposableActivity : AppCompatActivity() {

    /**
     * Koin builds the view model with the transaction id as its constructor parameter; if the
     * intent has no "transaction_id" extra, an empty string is passed instead of null.
     */
    private val viewModel by viewModel<HandleSubscriptionDetailComposableViewModel>() {
        parametersOf(intent.getStringExtra("transaction_id") ?: "")
    }

    /**
     * Holds the most recent dialog created by showLoading, so dismissDialogLoading can close it
     * later.
     */
    var mDialogLoading: MaterialDialog? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            val coroutineScope = rememberCoroutineScope()

            // Runs in every composition so the view model's one-off events stay wired to the error
            // handlers while the screen is shown.
            ObserveEvent(coroutineScope)
            val subscriptionDetailResult by viewModel.subscriptionDetailResult.observeAsState()
            val headerData by viewModel.headerData.observeAsState()
            val isRefreshing by viewModel.isRefreshing.observeAsState()
            val loadMoreState by viewModel.showLoadMore.observeAsState()

            // A null refresh flag, as before the LiveData first emits, is treated as not
            // refreshing.
            val swipeRefreshState = rememberSwipeRefreshState(isRefreshing ?: false)
            val listState = rememberLazyListState()
            // Ties paging to the list's scroll state; when OnLoadMore decides the end is reached,
            // it requests the next page from the view model.
            listState.OnLoadMore(0) {
                viewModel.getSubscriptionDetailLoadmore()
            }

            Column(
                modifier = Modifier
                    .fillMaxHeight()
                    .background(colorResource(core.R.color.bg_base)),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                AppBarComposable(
                    titleName = stringResource(core.R.string.handle_subscription_detail_label),
                    backgroundColor = core.R.color.bg_base,
                    contentEnd = {},
                    onClickBack = {
                        finish()
                    })
                // A pull-to-refresh reloads the details through getSubscriptionDetail, the same
                // call used for a full reload, not the paging call.
                SwipeRefresh(
                    state = swipeRefreshState,
                    onRefresh = {
                        viewModel.getSubscriptionDetail()
                    },
                    modifier = Modifier
                        .fillMaxHeight()
                        .padding(start = 16.dp, end = 16.dp)
                ) {
                    LazyColumn(
                        modifier = Modifier
                            .fillMaxHeight(),
                        state = listState,
                        verticalArrangement = Arrangement.spacedBy(16.dp)
                    ) {
                        // Chooses the list body from the result state; any other state, including
                        // null before the first emission, draws no rows.
                        when (subscriptionDetailResult) {
                            is SubscriptionDetailListResult.Loading -> {
                                item {
                                    LazyRow(
                                        modifier = Modifier
                                            .fillMaxSize()
                                            .padding(32.dp),
                                        verticalAlignment = Alignment.CenterVertically,
                                        horizontalArrangement = Arrangement.Center
                                    ) {
                                        item {
                                            CircularProgressIndicator()
                                        }
                                    }
                                }
                            }
                            is SubscriptionDetailListResult.Success -> {
                                // In the success case the header card is added only once header
                                // data has arrived, so the detail rows can show without it.
                                if (headerData != null) {
                                    item {
                                        SubscriptionDetailHeaderCardComposable(headerData!!)
                                    }
                                }
                                // An explicit cast is needed because a delegated `by` property
                                // cannot be smart-cast after the `is` check.
                                val data = (subscriptionDetailResult as SubscriptionDetailListResult.Success).data
                                itemsIndexed(data) { _, item ->
                                    SubscriptionDetailCardComposable(item) { model ->
                                    }
                                }
                            }
                            is SubscriptionDetailListResult.Empty -> {
                                // The empty state shows only the header card, with no detail rows
                                // below it.
                                item {
                                    SubscriptionDetailHeaderCardComposable(headerData!!)
                                }
                            }
                            else -> {

                            }
                        }
                        // The paging spinner is appended after the other content, so it shows at
                        // the bottom of the list while the next page loads.
                        if (loadMoreState == LoadMoreState.Loading) {
                            item {
                                LazyRow(
                                    modifier = Modifier
                                        .fillMaxSize()
                                        .padding(36.dp),
                                    verticalAlignment = Alignment.CenterVertically,
                                    horizontalArrangement = Arrangement.Center
                                ) {
                                    item {
                                        CircularProgressIndicator()
                                    }
                                }
                            }
                        }

                    }


                }
            }

        }

    }

    /**
     * Subscribes to the view model's one-shot event streams; each event is handed to ActionError
     * with this activity as its context.
     */
    @Composable
    private fun ObserveEvent(scope: CoroutineScope) {
        // A no-internet event shows the no-internet handling.
        viewModel.showDialogNoInternetForCompose.OnEvent {
            ActionError.noInternetError(this)
        }
        // An error event passes its message to ActionError.checkError, which decides how to
        // present it.
        viewModel.showErrorForCompose.OnEvent { message ->
            ActionError.checkError(message, this@HandleSubscriptionDetailComposableActivity)

        }
    }

    /**
     * Builds and shows a modal MaterialDialog with an indeterminate progress bar, using the app's
     * grouped background and primary label colours, and keeps it in mDialogLoading.
     */
    fun showLoading() {
        mDialogLoading = MaterialDialog.Builder(this)
            .content("กำลังโหลด...")
            .progress(true, 0)
            .backgroundColor(getColor(core.R.color.bg_grouped_01))
            .contentColor(getColor(core.R.color.warm_black_01_label_primary))
            .show()
    }

    /**
     * Closes the stored loading dialog; the safe call makes this a no-op if showLoading was never
     * called.
     */
    fun dismissDialogLoading() {
        mDialogLoading?.dismiss()
    }
}
