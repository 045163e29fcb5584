package co.obdedex.pinto.ui.transactionhistory.detail

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.compose.setContent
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
import co.obdedex.pinto.R
import co.obdedex.pinto.base.BasePurchaseActivity
import co.obdedex.pinto.databinding.ActivityTransactionDetailBinding
import co.obdedex.pinto.ui.base.compose.card.EbookCardHistory
import co.obdedex.pinto.ui.base.compose.card.EbookCardHistoryCardType
import co.obdedex.pinto.ui.base.compose.utils.OnLoadMore
import co.obdedex.pinto.ui.bundledetail.BundleDetailActivity
import co.obdedex.pinto.ui.compose.OnEvent
import co.obdedex.pinto.ui.ebookdetail.EbookDetailComposableActivity
import co.obdedex.pinto.ui.review.AddReviewActivity
import co.obdedex.pinto.ui.transactionhistory.composable.TransactionHistoryDetailHeaderComposable
import co.obdedex.pinto.ui.transactionhistory.model.detail.TransactionDetailResult
import co.obdedex.pinto.ui.transactionhistory.model.detail.UiTransactionDetailComposableItem
import co.obdedex.pinto.ui.transactionhistory.model.detail.UiTransactionDetailHeader
import co.obdedex.pinto.ui.wishlist.ui.AppBarComposable
import co.obdedex.pinto.utils.ActionError
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * One purchase: its header (id, dates, amount, payment) above the ebooks and bundles it holds.
 * An item opens its detail page; a card's review button opens the review editor.
 */
class TransactionDetailComposableActivity : BasePurchaseActivity<ActivityTransactionDetailBinding>() {

    override var layoutResource: Int = R.layout.activity_transaction_detail

    val viewModel: TransactionDetailComposableViewModel by viewModel {
        parametersOf(intent.getStringExtra(EXTRA_TRANSACTION_ID) ?: "")
    }

    companion object {
        const val EXTRA_TRANSACTION_ID = "extra-transaction-id"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            ObserveEvent()
            val isRefreshing by viewModel.isRefreshing.observeAsState()
            val headerData = viewModel.headerData.observeAsState()
            val transactionDetailResult by viewModel.transactionDetailResult.observeAsState(TransactionDetailResult.Loading)
            val lazyListState = rememberLazyListState()
            lazyListState.OnLoadMore(0) { LoadMoreTransactionDetailsAction(this)() }

            Column(
                modifier = Modifier.fillMaxHeight().background(colorResource(core.R.color.bg_base)),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                AppBarComposable(
                    titleName = stringResource(core.R.string.transaction_history_detail_ebook_detail_label),
                    contentEnd = {},
                    onClickBack = TransactionDetailFinishAction(this@TransactionDetailComposableActivity)
                )
                SwipeRefresh(
                    state = rememberSwipeRefreshState(isRefreshing ?: false),
                    onRefresh = TransactionDetailRefreshAction(this@TransactionDetailComposableActivity)
                ) {
                    LazyColumn(
                        modifier = Modifier.fillMaxHeight().padding(horizontal = 16.dp),
                        state = lazyListState,
                        verticalArrangement = Arrangement.spacedBy(16.dp)
                    ) {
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

    @Composable
    fun InitEbookCardHistory(
        item: UiTransactionDetailComposableItem,
        index: String,
        status: UiTransactionDetailHeader.PaymentStatus?
    ) {
        val coroutineScope = rememberCoroutineScope()
        EbookCardHistory(
            ebookId = item.itemId,
            ebookCoverUrl = item.imageUrl,
            isVolume = null,
            ebookTitle = "$index. ${item.title}",
            isEditReview = item.isEditReview,
            transactionInfo = status,
            priceState = item.ebookPriceState,
            cardType = if (item.isBundle) EbookCardHistoryCardType.BUNDLE else EbookCardHistoryCardType.EBOOK,
            onClick = InitEbookCardHistoryReviewAction(coroutineScope, this, item),
            onClickRedirectToEbookDetail = InitEbookCardHistoryDetailAction(coroutineScope, item, this),
        )
    }

    @Composable
    private fun ObserveEvent() {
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
        viewModel.navigateToReviewEvent.OnEvent { item ->
            if (item.isCanWriteReview) {
                val intent = Intent(this, AddReviewActivity::class.java)
                intent.putExtra("uiAddEditReviewModel", item.uiAddEditReviewModel)
                startActivity(intent)
            }
        }
    }
}
