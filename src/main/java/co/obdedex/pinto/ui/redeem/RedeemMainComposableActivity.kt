/*
 * Shows the user's redemption history in two pager tabs, one for gift voucher (book) redemptions
 * and one for gift card redemptions, under a fixed app bar and a collapsing toolbar. onCreate asks
 * the view model for both lists, then the Compose content turns each of the view model's LiveData
 * values into Compose state, so every new emission recomposes the screen. The pager, list, text
 * field and toolbar states are created here and passed down to the header and body composables.
 * Loading and success modals are drawn on top when their flags are true. Error events are handled
 * in ObserveEvent, and tapping a history item opens the detail screen.
 */
package co.obdedex.pinto.ui.redeem

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.rememberPagerState
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import co.obdedex.core.extension.toJson
import co.obdedex.pinto.ui.base.compose.modal.ModalLoading
import co.obdedex.pinto.ui.base.compose.utils.OnLoadMore
import co.obdedex.pinto.ui.compose.OnEvent
import co.obdedex.pinto.ui.redeem.composable.modal.ModalRedeemGCSuccess
import co.obdedex.pinto.ui.redeem.composable.modal.ModalRedeemSuccess
import co.obdedex.pinto.ui.redeem.detail.RedeemDetailComposableActivity
import co.obdedex.pinto.ui.redeem.model.main.UiRedeemHistoryItem
import co.obdedex.pinto.ui.wishlist.ui.AppBarComposable
import co.obdedex.pinto.utils.ActionError
import core.R
import io.brivador.collapsingtoolbar.CollapsingOption
import io.brivador.collapsingtoolbar.CollapsingToolBarLayout
import io.brivador.collapsingtoolbar.rememberCollapsingToolBarState
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class RedeemMainComposableActivity : AppCompatActivity() {

    /**
     * Koin's viewModel() delegate creates the view model lazily and scopes it to this activity. It
     * is internal rather than private, so other code in the module that is handed this activity
     * can call into it.
     */
    internal val viewModel: RedeemComposableViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both requests start before setContent, so data can load while the first frame is
        // composed. Because onCreate runs again whenever the activity is recreated, these calls
        // run again too.
        viewModel.getMyGiftVoucherRedemptions()
        viewModel.getMyGCRedemptions()
        setContent {
            // The error and no-internet handlers are composed with the screen, so they stay active
            // for as long as the content is shown.
            ObserveEvent()

            // observeAsState without an initial value gives null until the LiveData first emits.
            // Every consumer further down must therefore handle null.
            val uiRedeemMainState = viewModel.uiRedeemMainState.observeAsState()
            val uiRedeemGCState = viewModel.uiRedeemGCState.observeAsState()
            val isRefreshing = viewModel.isRefreshing.observeAsState()
            val showLoadMore = viewModel.showLoadMore.observeAsState()
            val showGCLoadMore = viewModel.showGCLoadMore.observeAsState()

            //    dialog states
            val showDialogSuccess = viewModel.showDialogSuccess.observeAsState()
            val showDialogRedeemGCSuccess = viewModel.showDialogRedeemGCSuccess.observeAsState()
            // The empty UiRedeemHistoryItem is the initial value, so the success modal always gets
            // an item, even before anything has been posted.
            val dialogSuccessContent =
                viewModel.dialogSuccessContent.observeAsState(UiRedeemHistoryItem())
            val dialogSuccessRedeemGCContent = viewModel.dialogSuccessRedeemGCContent.observeAsState()
            val showDialogLoadingEvent = viewModel.showDialogLoadingEvent.observeAsState()
            // A null refresh flag counts as not refreshing.
            val swipeRefreshState = rememberSwipeRefreshState(isRefreshing = isRefreshing.value ?: false)
            // This state is shared by the search header and both success handlers. The handlers
            // reset it to an empty value after a redemption.
            val textFieldState = remember { mutableStateOf(TextFieldValue()) }
            // The pager opens on page 0, the book tab.
            val pagerState = rememberPagerState(0)
            val coroutineScope = rememberCoroutineScope()

            val bookListState = rememberLazyListState()
            // Each tab has its own LazyListState, so paging the book list and paging the gift card
            // list never trigger each other's load-more call.
            bookListState.OnLoadMore(0) {
                viewModel.loadMoreMyGiftVoucherRedemptions()
            }
            val gcListState = rememberLazyListState()
            gcListState.OnLoadMore(0) {
                viewModel.loadMoreMyGCRedemptions()
            }
            val toolBarState = rememberCollapsingToolBarState(
                350.dp,
                0.dp,
                CollapsingOption.EnterAlwaysCollapsed
            )
            // Tab labels follow pager page order: page 0 is the book tab, page 1 is the gift card
            // tab. The book success handler scrolls back to page 0, the gift card one to page 1.
            val list = listOf(stringResource(R.string.redeem_book_label), stringResource(R.string.redeem_gc_label))

            // The app bar sits above the collapsing layout in this column, so it stays fixed while
            // the toolbar header collapses.
            Column(
                modifier = Modifier.fillMaxHeight()
                    .background(color = colorResource(id = R.color.bg_base))
            ) {
//                    App bar
                AppBarComposable(
                    titleName = stringResource(R.string.redeem_app_bar_title),
                    backgroundColor = R.color.bg_base,
                    contentEnd = {},
                ) {
                    // The app bar's back action goes through onBackPressed, so it behaves the same
                    // as the system back button.
                    onBackPressed()
                }
//                    Toolbar body
                CollapsingToolBarLayout(
                    state = toolBarState,
                    updateToolBarHeightManually = false,
                    toolbarHeader = { toolbarHeaderContent(this@RedeemMainComposableActivity, textFieldState) },
                    toolbarBody = {
                        toolbarBodyContent(
                            swipeRefreshState = swipeRefreshState,
                            this@RedeemMainComposableActivity,
                            pagerState = pagerState,
                            list = list,
                            coroutineScope = coroutineScope,
                            bookListState = bookListState,
                            gcListState = gcListState,
                            uiRedeemGCState = uiRedeemGCState,
                            showGCLoadMore = showGCLoadMore,
                            uiRedeemMainState = uiRedeemMainState,
                            showLoadMore = showLoadMore
                        )
                    }
                )
            }
            // The comparison with true treats a null flag as false. The modals come after the
            // column, so they are drawn on top of it.
            if (showDialogLoadingEvent.value == true) ModalLoading()
            if (showDialogSuccess.value == true) {
                val item = dialogSuccessContent.value
                ModalRedeemSuccess(
                    image = R.drawable.art_redeem_ebook,
                    textTitle = stringResource(id = R.string.redeem_dialog_success_title_label),
                    textContent = stringResource(id = R.string.redeem_dialog_success_content_label),
                    textButtonTop = stringResource(
                        id = R.string.go_to_library
                    ),
                    textButtonBottom = stringResource(id = R.string.close_label),
                    uiRedeemHistoryItem = item,
                    onButtonTopClick = @OptIn(ExperimentalComposeUiApi::class, ExperimentalMaterialApi::class, ExperimentalPagerApi::class)
                        redeemSuccessGoToLibraryAction(this@RedeemMainComposableActivity),
                    onButtonBottomClick = {
                        viewModel.closeAndClearContent()
                        textFieldState.value = TextFieldValue()
                        coroutineScope.launch { pagerState.scrollToPage(0) }
                    },
                    onDetailClicked = {
                        navigateToDetailEvent(it)
                    }
                )
            }
            if (showDialogRedeemGCSuccess.value == true) {
                val s = dialogSuccessRedeemGCContent.value
                ModalRedeemGCSuccess(
                    coin = s ?: "0.00",
                    onButtonTopClick = RedeemSuccessAction(this@RedeemMainComposableActivity, coroutineScope, textFieldState, pagerState)
                )
            }
        }
    }

    @Composable
    private fun ObserveEvent() {
        // Each OnEvent block reacts to an event raised by the view model. The no-internet event
        // shows a network error, and the general error event passes its payload to
        // ActionError.checkError.
        OnEvent(event = viewModel.showDialogNoInternetForCompose) {
            ActionError.noInternetError(this)
        }
        OnEvent(event = viewModel.showErrorForCompose) {
            ActionError.checkError(it, this)
        }
    }

    /**
     * Sends both the redeem id and the whole item serialized as JSON. The extra keys must match
     * the ones RedeemDetailComposableActivity reads.
     */
    internal fun navigateToDetailEvent(uiRedeemHistoryItem: UiRedeemHistoryItem) {
        val intent = Intent(this, RedeemDetailComposableActivity::class.java)
        intent.putExtra("redeem_id", uiRedeemHistoryItem.redeemId)
        intent.putExtra("uiRedeemHistoryItem", uiRedeemHistoryItem.toJson())
        startActivity(intent)
    }
}
