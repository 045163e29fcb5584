/*
 * Shows one transaction as a Compose screen inside an activity that can make purchases. The Koin
 * view model is built from the transaction id in the launching intent. It publishes the refresh
 * flag, the header and a Loading or Success result as LiveData, and the screen recomposes from
 * them. Card callbacks are action objects built with this activity and the item. The view model
 * answers through one-shot events, and ObserveEvent turns them into navigation, toasts, error
 * handling, dialogs and calls to the inherited purchaseViewModel. ObserveEvent is composed inside
 * setContent, so every observer stays active for as long as the content is shown.
 */
package co.obdedex.pinto.ui.transactionhistory.detail

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatDialog
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import co.obdedex.core.extension.toPriceDouble
import co.obdedex.pinto.R
import co.obdedex.pinto.base.BasePurchaseActivity
import co.obdedex.pinto.databinding.ActivityTransactionDetailBinding
import co.obdedex.pinto.extension.startMainActivityWithClearTop
import co.obdedex.pinto.ui.base.compose.card.EbookCardHistory
import co.obdedex.pinto.ui.base.compose.card.EbookCardHistoryCardType
import co.obdedex.pinto.ui.base.compose.utils.OnLoadMore
import co.obdedex.pinto.ui.bundledetail.BundleDetailActivity
import co.obdedex.pinto.ui.bundledetail.model.BundlePriceState
import co.obdedex.pinto.ui.compose.OnEvent
import co.obdedex.pinto.ui.ebookdetail.EbookDetailComposableActivity
import co.obdedex.pinto.ui.ebookdetail.model.EbookPriceState
import co.obdedex.pinto.ui.login.LoginDialogFragment
import co.obdedex.pinto.ui.main.utils.BottomBarNavigator
import co.obdedex.pinto.ui.purchase.PurchaseEventRequestModel
import co.obdedex.pinto.ui.review.AddReviewActivity
import co.obdedex.pinto.ui.transactionhistory.composable.TransactionHistoryDetailHeaderComposable
import co.obdedex.pinto.ui.transactionhistory.model.detail.TransactionDetailResult
import co.obdedex.pinto.ui.transactionhistory.model.detail.UiTransactionDetailComposableItem
import co.obdedex.pinto.ui.transactionhistory.model.detail.UiTransactionDetailHeader
import co.obdedex.pinto.ui.wishlist.ui.AppBarComposable
import co.obdedex.pinto.utils.ActionError
import co.obdedex.pinto.utils.DialogUtils
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * One purchase: its header (id, dates, amount, payment) above the ebooks and bundles it holds.
 * An item opens its detail page; a card's review button opens the review editor; the price of an
 * item not purchased buys it again.
 */
class TransactionDetailComposableActivity : BasePurchaseActivity<ActivityTransactionDetailBinding>() {

    /**
     * The base activity requires this override. setContent in onCreate runs after super.onCreate,
     * so the Compose tree becomes the screen's content.
     */
    override var layoutResource: Int = R.layout.activity_transaction_detail

    /**
     * Koin creates the view model lazily on first access and passes the intent's transaction id as
     * its parameter. A missing extra becomes an empty string, so the view model is still built.
     */
    val viewModel: TransactionDetailComposableViewModel by viewModel {
        parametersOf(intent.getStringExtra(EXTRA_TRANSACTION_ID) ?: "")
    }

    companion object {
        /**
         * The intent key under which callers must put the transaction id that the viewModel
         * delegate reads.
         */
        const val EXTRA_TRANSACTION_ID = "extra-transaction-id"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Each observeAsState call recomposes the tree when its LiveData changes.
        // transactionDetailResult reads as Loading until the LiveData holds its first value.
        setContent {
            ObserveEvent()
            val isRefreshing by viewModel.isRefreshing.observeAsState()
            // Kept as a State rather than delegated, and read through .value inside the list
            // builders below.
            val headerData = viewModel.headerData.observeAsState()
            val transactionDetailResult by viewModel.transactionDetailResult.observeAsState(TransactionDetailResult.Loading)
            val lazyListState = rememberLazyListState()
            // Each time OnLoadMore calls back, the lambda builds a load-more action around this
            // activity and invokes it at once.
            lazyListState.OnLoadMore(0) { LoadMoreTransactionDetailsAction(this)() }

            Column(
                modifier = Modifier.fillMaxHeight().background(colorResource(core.R.color.bg_base)),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The back arrow is wired to an action object built on this activity. contentEnd
                // is empty, so the bar has no trailing content.
                AppBarComposable(
                    titleName = stringResource(core.R.string.transaction_history_detail_ebook_detail_label),
                    contentEnd = {},
                    onClickBack = TransactionDetailFinishAction(this@TransactionDetailComposableActivity)
                )
                // The spinner shows while isRefreshing is true. A null value, before the
                // LiveData's first emission, counts as not refreshing.
                SwipeRefresh(
                    state = rememberSwipeRefreshState(isRefreshing ?: false),
                    onRefresh = TransactionDetailRefreshAction(this@TransactionDetailComposableActivity)
                ) {
                    LazyColumn(
                        modifier = Modifier.fillMaxHeight().padding(horizontal = 16.dp),
                        state = lazyListState,
                        verticalArrangement = Arrangement.spacedBy(16.dp)
                    ) {
                        // The header row appears only once headerData has a value. Item rows
                        // appear only for a Success result, so Loading or any other result shows
                        // at most the header.
                        headerData.value?.let { header ->
                            item { TransactionHistoryDetailHeaderComposable(data = header) }
                        }
                        (transactionDetailResult as? TransactionDetailResult.Success)?.let { result ->
                            itemsIndexed(result.data) { index, item ->
                                // Row numbers are one-based; the status is null until the header
                                // is loaded.
                                InitEbookCardHistory(item, (index + 1).toString(), headerData.value?.status)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Maps one transaction item onto the shared history card. The title is prefixed with the row
     * number: index "3" and title "Sky" give "3. Sky". The card type follows isBundle, and the
     * header's payment status goes in as transactionInfo, so every card shows the same status. The
     * review, detail and purchase taps each get their own action object built from this activity
     * and the item.
     */
    @Composable
    fun InitEbookCardHistory(
        item: UiTransactionDetailComposableItem,
        index: String,
        status: UiTransactionDetailHeader.PaymentStatus?
    ) {
        // The remembered scope is cancelled when the card leaves composition, and it is handed to
        // the review and detail actions.
        val coroutineScope = rememberCoroutineScope()
        EbookCardHistory(
            ebookId = item.itemId,
            ebookCoverUrl = item.imageUrl,
            isVolume = null,
            ebookTitle = "$index. ${item.title}",
            isEditReview = item.isEditReview,
            transactionInfo = status,
            priceState = item.ebookPriceState,
            bundlePriceState = item.bundlePriceState,
            isPurchased = item.isPurchased,
            cardType = if (item.isBundle) EbookCardHistoryCardType.BUNDLE else EbookCardHistoryCardType.EBOOK,
            onClick = InitEbookCardHistoryReviewAction(coroutineScope, this, item),
            onClickRedirectToEbookDetail = InitEbookCardHistoryDetailAction(coroutineScope, item, this),
            onClickPurchase = InitEbookCardHistoryPurchaseAction(item, this),
        )
    }

    /**
     * Each OnEvent line hooks one view-model event to a reaction on this activity. This function
     * must stay composed inside setContent for those reactions to run.
     */
    @Composable
    private fun ObserveEvent() {
        // Error handling and the no-internet dialog go through ActionError with this activity as
        // the host.
        viewModel.showErrorForCompose.OnEvent {
            ActionError.checkError(it, this)
        }
        viewModel.showDialogNoInternetForCompose.OnEvent {
            ActionError.noInternetError(this)
        }
        viewModel.showToastSuccess.OnEvent {
            Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
        }
        viewModel.showToastFail.OnEvent {
            Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
        }
        // The ebook id goes under the literal key "ebookId", while bundle detail takes its id
        // under BundleDetailActivity.EXTRA_BUNDLE_ID.
        viewModel.navigateToEbookDetailEvent.OnEvent { ebookId ->
            val intent = Intent(this, EbookDetailComposableActivity::class.java)
            intent.putExtra("ebookId", ebookId)
            startActivity(intent)
        }
        viewModel.navigateToBundleDetailEvent.OnEvent { bundleId ->
            val intent = Intent(this, BundleDetailActivity::class.java)
            intent.putExtra(BundleDetailActivity.EXTRA_BUNDLE_ID, bundleId)
            startActivity(intent)
        }
        // The review editor opens only when isCanWriteReview is true. Otherwise the event is
        // dropped with no message.
        viewModel.navigateToReviewEvent.OnEvent { item ->
            if (item.isCanWriteReview) {
                val intent = Intent(this, AddReviewActivity::class.java)
                intent.putExtra("uiAddEditReviewModel", item.uiAddEditReviewModel)
                startActivity(intent)
            }
        }
        // Only a login failure has a visible reaction: its message goes through ActionError. The
        // success, register, loading and dismiss callbacks do nothing here.
        viewModel.openLoginDialogEvent.OnEvent {
            DialogUtils.loginDialog(
                supportFragmentManager,
                object : LoginDialogFragment.LoginDialogListener {
                    override fun loginSuccess() {}
                    override fun onRegisterSuccess(email: String) {}
                    override fun loginFail(message: String) {
                        ActionError.checkError(message, this@TransactionDetailComposableActivity)
                    }

                    override fun loading() {}
                    override fun dismissLoading() {}
                    override fun dismiss() {}
                }
            )
        }
        // Cancel only closes the dialog. Confirm closes it first and then asks the view model to
        // add the ebook with the id carried by the event.
        viewModel.showDialogAddToLibrary.OnEvent { ebookId ->
            DialogUtils.showDialogTwoButtonWithoutImageBorderButton(
                mActivity = this,
                title = getString(R.string.in_app_purchase_add_to_library_title),
                content = getString(R.string.in_app_purchase_add_to_library_detail),
                buttonLeftText = getString(R.string.action_cancel),
                buttonRightText = getString(R.string.action_confirm),
                listener = object : DialogUtils.Companion.DialogTwoButtonListener {
                    override fun onButtonLeftClick(dialog: AppCompatDialog) {
                        dialog.dismiss()
                    }

                    override fun onButtonRightClick(dialog: AppCompatDialog) {
                        dialog.dismiss()
                        viewModel.addFreeEbookToLibrary(ebookId)
                    }
                }
            )
        }
        // Both success dialogs share the layout and the drawable. They differ only in the title
        // and detail strings and in their listener classes, LibraryDialogListenerFirst here and
        // LibraryDialogListenerSecond below.
        viewModel.showDialogSuccessAddedToLibrary.OnEvent {
            DialogUtils.showDialogTwoButtonWithTitle(
                mActivity = this,
                title = getString(R.string.in_app_purchase_success_add_to_library_title),
                content = getString(R.string.in_app_purchase_success_add_to_library_detail),
                drawableRes = R.drawable.purchase_ebook_01,
                buttonTopText = getString(R.string.in_app_purchase_go_to_library),
                buttonBottomText = getString(R.string.close_label),
                listener = LibraryDialogListenerFirst(this)
            )
        }
        viewModel.showDialogSuccessToPurchase.OnEvent {
            DialogUtils.showDialogTwoButtonWithTitle(
                mActivity = this,
                title = getString(R.string.in_app_purchase_success_title),
                content = getString(R.string.in_app_purchase_success_detail),
                drawableRes = R.drawable.purchase_ebook_01,
                buttonTopText = getString(R.string.in_app_purchase_go_to_library),
                buttonBottomText = getString(R.string.close_label),
                listener = LibraryDialogListenerSecond(this)
            )
        }
        // Confirming the duplicate warning goes on to buy the bundle.
        viewModel.showErrorDuplicateEbook.OnEvent {
            // The event is a pair whose second part holds the error detail. When the detail is
            // null, the title and content become empty strings and the list becomes an empty list.
            // The whole pair goes to BundlePurchaseDialogListener.
            DialogUtils.showDialogValidateTwoButtonWithListContent(
                mActivity = this,
                drawableRes = R.drawable.icon_exclamation_circle,
                title = it.second.detail?.title ?: "",
                content = it.second.detail?.description ?: "",
                contentList = it.second.detail?.errorList ?: arrayListOf(),
                buttonText = getString(R.string.action_confirm),
                listener = BundlePurchaseDialogListener(it, this)
            )
        }
        // Only Google Play prices start a transaction; any other price state is ignored.
        viewModel.getTransactionEvent.OnEvent {
            // Prices are converted with toPriceDouble, and a missing productId becomes an empty
            // string inside the PurchaseEventRequestModel. The first and last two fields of that
            // model are always null.
            when (val ebookPriceState = it.ebookPriceState) {
                is EbookPriceState.GooglePriceState -> {
                    purchaseViewModel.getEbookTransactionId(
                        it.itemId,
                        ebookPriceState.price.toPriceDouble(),
                        ebookPriceState.originalPrice.toPriceDouble(),
                        PurchaseEventRequestModel(null, it.itemId, it.title, ebookPriceState.productId ?: "", null, null)
                    )
                }

                else -> {}
            }
        }
        // The bundle flow mirrors the ebook flow above, but calls getBundleTransactionId and only
        // acts on BundlePriceState.GooglePriceState.
        viewModel.getBundleTransactionEvent.OnEvent {
            when (val bundlePriceState = it.bundlePriceState) {
                is BundlePriceState.GooglePriceState -> {
                    purchaseViewModel.getBundleTransactionId(
                        it.itemId,
                        bundlePriceState.price.toPriceDouble(),
                        bundlePriceState.originalPrice.toPriceDouble(),
                        PurchaseEventRequestModel(null, it.itemId, it.title, bundlePriceState.productId ?: "", null, null)
                    )
                }

                else -> {}
            }
        }
        // The flag is set before the main activity is brought back, so that it opens on the
        // library tab.
        viewModel.navigateToLibraryEvent.OnEvent {
            BottomBarNavigator.setIsShowLibrary(true)
            startMainActivityWithClearTop()
        }
        // The show and hide events map onto the base activity's loading dialog. They are not
        // checked against each other, so the view model must pair them.
        viewModel.showDialogLoadingForCompose.OnEvent {
            showLoading()
        }
        viewModel.hideDialogLoadingForCompose.OnEvent {
            dismissDialogLoading()
        }
    }
}
