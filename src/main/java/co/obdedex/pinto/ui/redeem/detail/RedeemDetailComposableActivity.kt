/*
 * Shows the detail screen for one redemption: a header built from a history item passed in the
 * intent as a string, above a paged, pull-to-refresh list of redeemed items that the view model
 * loads for the redeem id. onCreate starts the first load, and the Compose tree collects the
 * paging state and the refreshing flag from the view model. Scrolling near the end asks for more
 * pages. Tapping an item opens ebook detail, and the review button opens the review screen. Both
 * go through result launchers that reload the list on some results. View model events reach the
 * user as dialogs or snackbars through ObserveEvent.
 */
package co.obdedex.pinto.ui.redeem.detail

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDialog
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import co.obdedex.core.amplitude.enum_.AmplitudeSource
import co.obdedex.core.base.LoadState
import co.obdedex.core.base.PagingResult
import co.obdedex.core.extension.getSpannedString
import co.obdedex.core.extension.toClass
import co.obdedex.pinto.ui.base.compose.utils.OnLoadMore
import co.obdedex.pinto.ui.compose.OnEvent
import co.obdedex.pinto.ui.compose.ShowFailToast
import co.obdedex.pinto.ui.compose.ShowSuccessToast
import co.obdedex.pinto.ui.ebookdetail.EbookDetailComposableActivity
import co.obdedex.pinto.ui.ebookdetail.model.ReviewActionResult
import co.obdedex.pinto.ui.redeem.composable.detail.RedeemDetailCardComposable
import co.obdedex.pinto.ui.redeem.composable.detail.RedeemDetailHeaderComposable
import co.obdedex.pinto.ui.redeem.model.detail.UiRedeemDetailItem
import co.obdedex.pinto.ui.redeem.model.main.UiRedeemHistoryItem
import co.obdedex.pinto.ui.review.AddReviewActivity
import co.obdedex.pinto.ui.wishlist.ui.AppBarComposable
import co.obdedex.pinto.utils.ActionError
import co.obdedex.pinto.utils.DialogUtils
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import core.R as coreR

class RedeemDetailComposableActivity : AppCompatActivity() {
    /**
     * Koin builds the view model lazily with the redeem id from the intent. A missing extra
     * becomes an empty string through orEmpty, so the view model never receives null.
     */
    private val viewModel: RedeemDetailComposableViewModel by viewModel { parametersOf(intent.getStringExtra(EXTRA_REDEEM_ID).orEmpty()) }

    /**
     * Registered as a property initializer because registerForActivityResult must run before the
     * activity is started. On RESULT_OK with data, it reloads the list first and then maps the int
     * extra to a ReviewActionResult. A missing extra is read as 0, and that value goes through
     * fromValue like any other.
     */
    private val resultReviewActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                result.data?.let { data ->
                    viewModel.getAllMyGiftVoucherRedemptionItems()
                    when (
                        ReviewActionResult.fromValue(
                            data.getIntExtra("REVIEW_ACTION_RESULT", 0),
                        )
                    ) {
                        // The time-out campaign case shows the same success dialog as ADD_SUCCESS.
                        // It also sends the out-of-campaign message through the view model, so a
                        // fail snackbar appears together with the dialog.
                        ReviewActionResult.ADD_SUCCESS_WITH_TIME_OUT_CAMPAIGN -> {
                            DialogUtils.showSpannableOneButtonDialog(
                                mActivity = this,
                                drawableRes = coreR.drawable.icon_check_circle,
                                title = getString(coreR.string.review_success_title_label),
                                content = getSpannedString(getString(coreR.string.review_success_description_label)),
                                buttonText = getString(coreR.string.action_agree),
                                object : DialogUtils.Companion.DialogOneButtonListener {
                                    override fun onButtonClick(dialog: AppCompatDialog) {
                                        // do nothing
                                    }
                                },
                            )

                            // Goes through the view model rather than showing the snackbar
                            // directly, so the message arrives via showToastFail and ObserveEvent.
                            viewModel.onShowToastFail(getString(coreR.string.review_error_out_of_campaign_label))
                        }

                        ReviewActionResult.ADD_SUCCESS -> {
                            DialogUtils.showSpannableOneButtonDialog(
                                mActivity = this,
                                drawableRes = coreR.drawable.icon_check_circle,
                                title = getString(coreR.string.review_success_title_label),
                                content = getSpannedString(getString(coreR.string.review_success_description_label)),
                                buttonText = getString(coreR.string.action_agree),
                                object : DialogUtils.Companion.DialogOneButtonListener {
                                    override fun onButtonClick(dialog: AppCompatDialog) {
                                        // do nothing
                                    }
                                },
                            )
                        }

                        // Edit and delete results show a success snackbar through the view model's
                        // event instead of a dialog.
                        ReviewActionResult.EDIT_SUCCESS -> {
                            viewModel.onShowToastSuccess(getString(coreR.string.ebook_detail_reply_edit_success))
                        }

                        ReviewActionResult.DELETE_SUCCESS -> {
                            viewModel.onShowToastSuccess(getString(coreR.string.ebook_detail_reply_delete_success))
                        }

                        ReviewActionResult.ADD_SUCCESS_WITH_GC -> {
                            // The gold amount comes from the REVIEW_RECEIVED_GOLD extra and falls
                            // back to 0.0 when the extra is absent.
                            DialogUtils.showDialogReviewSuccessWithGC(
                                this,
                                data.getDoubleExtra("REVIEW_RECEIVED_GOLD", 0.0),
                                object : DialogUtils.Companion.DialogOneButtonListener {
                                    override fun onButtonClick(dialog: AppCompatDialog) {
                                        // do nothing
                                    }
                                },
                            )
                        }

                        else -> {
                            // do nothing
                        }
                    }
                }
            }
        }
    /**
     * Launcher for ebook detail. It reloads only when the result is RESULT_OK and the returned
     * data has extra-review-has-edited set to true. Any other result leaves the current list as it
     * is.
     */
    private val resultActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                result.data?.let { data ->
                    if (data.getBooleanExtra("extra-review-has-edited", false)) {
                        viewModel.getAllMyGiftVoucherRedemptionItems()
                    }
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on every onCreate, so the load also runs again when the activity is recreated, for
        // example after rotation.
        viewModel.getAllMyGiftVoucherRedemptionItems()
        // The header item is deserialised from the string extra with toClass. When the extra is
        // absent, a default UiRedeemHistoryItem is used, so the header always receives a non-null
        // item.
        val uiRedeemHistoryItem: UiRedeemHistoryItem = intent.getStringExtra(EXTRA_UI_REDEEM_HISTORY_ITEM)?.toClass(UiRedeemHistoryItem::class.java) ?: UiRedeemHistoryItem()
        setContent {
            // Separate host states let success and failure messages go to their own toast
            // composables. remember keeps each host state across recompositions.
            val successSnackBarHostState: SnackbarHostState = remember { SnackbarHostState() }
            val failSnackBarHostState: SnackbarHostState = remember { SnackbarHostState() }

            ObserveEvent(successSnackBarHostState, failSnackBarHostState)

            // Starts from an empty PagingResult until the view model emits, so the list renders
            // with no rows before the first load.
            val uiRedeemDetailItemList by
                viewModel.uiRedeemDetailItems.collectAsState(PagingResult())
            val isRefreshing by viewModel.isRefreshing.observeAsState()
            // isRefreshing is null until the LiveData holds a value, and null is treated as not
            // refreshing.
            val swipeRefreshState = rememberSwipeRefreshState(isRefreshing ?: false)
            val listState = rememberLazyListState()

            // Calls loadMore from the scroll position of listState. It only sees scrolling because
            // the same listState is passed to the LazyColumn below.
            listState.OnLoadMore(2) {
                viewModel.loadMore()
            }

            // Runs on each recomposition. Once refresh leaves Loading, the flag set in onRefresh
            // is cleared, which hides the pull-to-refresh spinner.
            if (uiRedeemDetailItemList.loadState.refresh != LoadState.Loading) {
                viewModel.isRefreshing.value = false
            }

            Column(
                modifier = Modifier
                    .fillMaxHeight()
                    .background(colorResource(coreR.color.bg_base)),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                AppBarComposable(
                    titleName = stringResource(coreR.string.redeem_app_bar_title),
                    backgroundColor = coreR.color.bg_base,
                    contentEnd = {},
                    onClickBack = {
                        onBackPressed()
                    },
                )

                Spacer(modifier = Modifier.height(16.dp))

                Column(
                    modifier = Modifier
                        .padding(start = 16.dp, end = 16.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    RedeemDetailHeaderComposable(uiRedeemHistoryItem)
                }

                Spacer(modifier = Modifier.height(16.dp))

                // onRefresh sets the flag to true before requesting data, so the spinner shows at
                // once. The check above turns it off when the paging state settles.
                SwipeRefresh(
                    state = swipeRefreshState,
                    onRefresh = {
                        viewModel.isRefreshing.value = true
                        viewModel.getAllMyGiftVoucherRedemptionItems()
                    },
                    modifier =
                        Modifier
                            .fillMaxHeight()
                            .padding(start = 16.dp, end = 16.dp),
                    content = {
                        LazyColumn(
                            state = listState,
                            modifier = Modifier.fillMaxHeight(),
                            verticalArrangement = Arrangement.spacedBy(16.dp),
                        ) {
                            // Add loading shimmer item 10 times
                            if (uiRedeemDetailItemList.loadState.refresh == LoadState.Loading) {
                                // While refresh is Loading, ten shimmer rows are added above
                                // whatever data is already in the list. The data rows are still
                                // rendered after them.
                                repeat(10) {
                                    item {
                                        MyCollectionShimmerItem()
                                    }
                                }
                            }

                            // Display actual items
                            itemsIndexed(
                                uiRedeemDetailItemList.data,
                            ) { index, item ->
                                RedeemDetailCardComposable(
                                    uiRedeemDetailItem = item,
                                    index = (index + 1).toString(),
                                    onClikItem = { ebookId ->
                                        navigateToEbookDetailEvent(ebookId)
                                    },
                                    onClickReviewButton = {
                                        navigateToReviewEvent(it)
                                    },
                                )
                            }

                            // Loading indicator when loading more
                            if (uiRedeemDetailItemList.loadState.loadMore == LoadState.Loading) {
                                // The footer indicator appears only while a further page is
                                // loading, not during a full refresh.
                                item {
                                    LoadMoreIndicator()
                                }
                            }
                        }
                    },
                )
            }
            // Both toast composables read the host states that ObserveEvent fills when view model
            // events arrive.
            ShowSuccessToast(snackBarHostState = successSnackBarHostState)
            ShowFailToast(snackBarHostState = failSnackBarHostState)
        }
    }

    /**
     * Connects the view model's event streams to the UI. No-internet and error events go to
     * ActionError with this activity, and message events become snackbars. Snackbar calls are
     * launched in a coroutine scope tied to this composition because showSnackbar suspends while
     * the message is shown, and the OnEvent callbacks themselves do not suspend.
     */
    @Composable
    private fun ObserveEvent(
        successSnackBarHostState: SnackbarHostState,
        failSnackBarHostState: SnackbarHostState,
    ) {
        val scope = rememberCoroutineScope()

        OnEvent(viewModel.showDialogNoInternetForCompose) {
            ActionError.noInternetError(this)
        }

        OnEvent(viewModel.showErrorForCompose) {
            // The error payload is passed unchanged to ActionError.checkError, which decides how
            // to present it.
            ActionError.checkError(it, this)
        }

        OnEvent(viewModel.showToastSuccess) {
            scope.launch {
                // Each message is launched separately, so a new event does not wait for the
                // previous snackbar inside the callback. The host state handles ordering between
                // snackbars.
                successSnackBarHostState.showSnackbar(
                    message = it,
                    duration = SnackbarDuration.Short,
                )
            }
        }

        OnEvent(viewModel.showToastFail) {
            scope.launch {
                failSnackBarHostState.showSnackbar(
                    message = it,
                    duration = SnackbarDuration.Short,
                )
            }
        }
    }

    /**
     * Opens ebook detail with the ebook id and a TRANSACTION source tag. It launches through
     * resultActivity so that an edit reported back by that screen reloads this list.
     */
    private fun navigateToEbookDetailEvent(ebookId: String) {
        Intent(this, EbookDetailComposableActivity::class.java).let { mIntent ->
            mIntent.putExtra("ebookId", ebookId)
            mIntent.putExtra("extra-source", AmplitudeSource.TRANSACTION.rawValue)
            resultActivity.launch(mIntent)
        }
    }

    /**
     * Opens the review screen only when the item allows writing a review, passing its review
     * model. Otherwise it shows an error dialog, and no activity is launched, so
     * resultReviewActivity is not triggered.
     */
    private fun navigateToReviewEvent(redeemDetailItem: UiRedeemDetailItem) {
        if (redeemDetailItem.isCanWriteReview) {
            Intent(this, AddReviewActivity::class.java).let { intent ->
                intent.putExtra("uiAddEditReviewModel", redeemDetailItem.uiAddEditReviewModel)
                resultReviewActivity.launch(intent)
            }
        } else {
            DialogUtils.showErrorDialogWithTitle(
                this,
                getString(coreR.string.error_review_title),
                getString(coreR.string.error_review_des),
            )
        }
    }

    /**
     * Extra keys that callers use to pass the redeem id and the string form of the history item
     * that the header reads in onCreate.
     */
    companion object {
        const val EXTRA_REDEEM_ID = "redeem_id"
        const val EXTRA_UI_REDEEM_HISTORY_ITEM = "uiRedeemHistoryItem"
    }
}
