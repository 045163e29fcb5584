/*
 * Renders one page of a two-page pager for transaction history, picking the content from the page
 * index. The class holds Compose State handles for each page's filter label, list result and
 * load-more status. Reading each handle's value during composition subscribes the page to it, so
 * the page redraws when those states change. The filter buttons and lists send user actions to the
 * activity's viewModel.
 */
package co.obdedex.pinto.ui.transactionhistory

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import co.obdedex.pinto.ui.base.compose.button.PintoOutlinedTextButtonWithIcon
import co.obdedex.pinto.ui.review.adapter.LoadMoreState
import co.obdedex.pinto.ui.transactionhistory.composable.TransactionHistoryListComposable
import co.obdedex.pinto.ui.transactionhistory.composable.TransactionHistorySubscriptionListComposable
import co.obdedex.pinto.ui.transactionhistory.model.list.TransactionHistoryResult
import co.obdedex.pinto.ui.transactionhistory.model.list.TransactionHistorySubscriptionResult
import com.google.accompanist.pager.PagerScope
import core.R

/**
 * Taking State objects instead of plain values lets one instance show updated data, because the
 * values are read when the page composes, not when the class is built. Each page reads only its
 * own three states.
 */
internal class TransactionHistoryPageContent(
    private val activity: TransactionHistoryComposableActivity,
    private val filterName: State<String?>,
    private val transactionHistoryResult: State<TransactionHistoryResult>,
    private val loadMoreState: State<LoadMoreState>,
    private val filterSubscriptionName: State<String?>,
    private val transactionHistorySubscriptionResult: State<TransactionHistorySubscriptionResult>,
    private val subscriptionLoadMoreState: State<LoadMoreState>,
) {

    // Page 0 shows all transactions, any other page shows subscriptions
    @Composable
    operator fun PagerScope.invoke(page: Int) = when (page) {
        0 -> Column(
            modifier = Modifier.padding(start = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // A null filter name shows as empty text through orEmpty. Tapping asks the view model
            // to open the filter dialog for all transactions.
            PintoOutlinedTextButtonWithIcon(
                text = filterName.value.orEmpty(),
                textSize = 14.sp,
                onClick = { activity.viewModel.openDialogFilter() },
                icon = R.drawable.icon_chevron_down,
            )

            // Keeps a fixed 16 dp gap between the filter button and the list below it.
            Spacer(modifier = Modifier.height(16.dp))

            // Passes the current result and load-more status, and hands the list the view model
            // directly.
            TransactionHistoryListComposable(
                transactionHistoryResult = transactionHistoryResult.value,
                loadMoreState = loadMoreState.value,
                viewModel = activity.viewModel,
            )
        }

        else -> Column(
            modifier = Modifier.padding(start = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Works like page 0 but reads the subscription filter name and opens the subscription
            // filter dialog instead.
            PintoOutlinedTextButtonWithIcon(
                text = filterSubscriptionName.value.orEmpty(),
                textSize = 14.sp,
                onClick = { activity.viewModel.openDialogSubscriptionFilter() },
                icon = R.drawable.icon_chevron_down,
            )

            Spacer(modifier = Modifier.height(16.dp))

            // The parameter names here (result, state) differ from page 0's list call, but the
            // values come from the subscription-specific states.
            TransactionHistorySubscriptionListComposable(
                result = transactionHistorySubscriptionResult.value,
                state = subscriptionLoadMoreState.value,
                viewModel = activity.viewModel
            )
        }
    }
}
