/*
 * Renders an ebook purchase as a card of label/value rows. The card maps the item's payment status
 * to a localized title and stacks five rows through one private row helper. It holds no state, and
 * the only output is the transaction id passed to onClickDetail.
 */
package co.obdedex.pinto.ui.transactionhistory.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import co.obdedex.pinto.ui.base.compose.text.PintoLannaText
import co.obdedex.pinto.ui.transactionhistory.model.list.UiTransactionHistoryItem

/**
 * One ebook purchase as a card: status and creation date, then transaction id, item count, amount
 * and payment method. Tapping the card hands its transaction id to onClickDetail.
 */
@Composable
fun TransactionHistoryCardComposable(item: UiTransactionHistoryItem, onClickDetail: (String) -> Unit) {
    // clickable sits on the whole column, so the divider and spacers also open the detail.
    Column(
        modifier = Modifier
            .background(colorResource(core.R.color.bg_base))
            .clickable { onClickDetail(item.transactionId) },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A divider at the top separates this card from the one above.
        Divider(
            modifier = Modifier.fillMaxWidth(),
            thickness = 1.dp,
            color = colorResource(core.R.color.warm_black_05_fill_primary)
        )
        Spacer(modifier = Modifier.height(16.dp))
        // A null status becomes an empty label, yet its row is still drawn with the date on the
        // right. CANCELLED reuses the generic cancel action string.
        val status = when (item.paymentStatus) {
            UiTransactionHistoryItem.PaymentStatus.SUCCESSFUL -> stringResource(core.R.string.status_successful_title)
            UiTransactionHistoryItem.PaymentStatus.PENDING -> stringResource(core.R.string.payment_status_pending_title)
            UiTransactionHistoryItem.PaymentStatus.FAILED -> stringResource(core.R.string.payment_status_fail_title)
            UiTransactionHistoryItem.PaymentStatus.CANCELLED -> stringResource(core.R.string.action_cancel)
            UiTransactionHistoryItem.PaymentStatus.REFUNDED -> stringResource(core.R.string.status_refund_successful_title)
            UiTransactionHistoryItem.PaymentStatus.PENDING_REFUND -> stringResource(core.R.string.payment_status_pending_refund_title)
            null -> ""
        }
        // In this first row the status text is the label and the creation date is the value.
        TransactionHistoryCardRow(status, item.createdDate)
        TransactionHistoryCardRow(stringResource(core.R.string.transaction_history_transaction_id_label), item.transactionId)
        TransactionHistoryCardRow(
            stringResource(core.R.string.transaction_history_transaction_packed_title),
            stringResource(core.R.string.transaction_history_transaction_count, item.itemsCount)
        )
        TransactionHistoryCardRow(stringResource(core.R.string.net_price_label), item.amount)
        TransactionHistoryCardRow(stringResource(core.R.string.transaction_history_transaction_payment_method_label), item.paymentMethod)
        Spacer(modifier = Modifier.height(16.dp))
    }
}

/**
 * Every row starts with a 4dp gap above it, so five rows add 20dp beyond their text height.
 */
@Composable
private fun TransactionHistoryCardRow(label: String, value: String) {
    Spacer(modifier = Modifier.height(4.dp))
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        PintoLannaText(
            text = label,
            fontSize = 22.sp,
            color = colorResource(core.R.color.warm_black_02_label_secondary)
        )
        // The weighted spacer takes the space left between label and value, pushing the value
        // toward the end.
        Spacer(modifier = Modifier.weight(1f))
        PintoLannaText(
            text = value,
            fontSize = 22.sp,
            color = colorResource(core.R.color.warm_black_01_label_primary)
        )
    }
}
