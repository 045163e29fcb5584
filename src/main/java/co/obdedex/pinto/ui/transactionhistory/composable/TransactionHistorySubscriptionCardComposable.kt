/*
 * Renders one subscription transaction as a vertical card: a status pill and creation date across
 * the top, then label and value rows for transaction id, subscription, packedTitle, net price and
 * payment method, and at the bottom an optional red expiry line. All data comes from the single
 * UiTransactionHistorySubscriptionItem passed in. The card holds no state and exposes no
 * callbacks. The payment status decides two things: which pill is drawn, and whether the expiry
 * line appears. A private preview renders a sample SUCCESSFUL item.
 */
package co.obdedex.pinto.ui.transactionhistory.composable

import androidx.compose.foundation.background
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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import co.obdedex.pinto.ui.base.compose.pill.PillSize
import co.obdedex.pinto.ui.base.compose.pill.PintoPill
import co.obdedex.pinto.ui.base.compose.text.PintoLannaText
import co.obdedex.pinto.ui.transactionhistory.model.list.UiTransactionHistorySubscriptionItem

/**
 * Every item field is shown exactly as given, because this function does no date, number or id
 * formatting. Each detail row puts a label in the secondary colour at the left and a value in the
 * primary colour at the right. A Spacer with weight 1f between them takes all the leftover width.
 */
@Composable
fun TransactionHistorySubscriptionCardComposable(item: UiTransactionHistorySubscriptionItem) {
    // The Column sets no width of its own. Its Rows still spread across the width they are given,
    // because a Row that has a weighted child takes the full bounded width. The background applies
    // to the whole card, including the gaps made by the Spacers.
    Column(
        modifier = Modifier
            .background(colorResource(core.R.color.bg_base)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The rule sits above the content, not below it, so it marks the top edge of each card.
        Divider(
            modifier = Modifier
                .fillMaxWidth(),
            thickness = 1.dp,
            color = colorResource(core.R.color.warm_black_05_fill_primary)
        )
        // The gap here is 16.dp, which separates the rule from the status row. Every later row is
        // separated by 4.dp instead.
        Spacer(modifier = Modifier.height(16.dp))
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Each status picks its own label and palette. SUCCESSFUL and REFUNDED share the
            // blueprint colours, PENDING and PENDING_REFUND share the paper colours, and FAILED
            // and CANCELLED share the red colours. borderColor and backgroundColor take the same
            // resource in every branch. The click handlers are empty, so the pills only display
            // status.
            when (item.paymentStatus) {
                UiTransactionHistorySubscriptionItem.PaymentStatus.SUCCESSFUL -> {
                    PintoPill(
                        text = stringResource(core.R.string.status_successful_title),
                        borderColor = colorResource(core.R.color.blueprint_07_fill_tertiary),
                        backgroundColor = colorResource(core.R.color.blueprint_07_fill_tertiary),
                        textColor = colorResource(core.R.color.blueprint_01_primary),
                        size = PillSize.EXTRA_SMALL,
                        onClick = {}
                    )
                }
                UiTransactionHistorySubscriptionItem.PaymentStatus.PENDING -> {
                    PintoPill(
                        text = stringResource(core.R.string.payment_status_pending_title),
                        borderColor = colorResource(core.R.color.paper_03_lighter),
                        backgroundColor = colorResource(core.R.color.paper_03_lighter),
                        textColor = colorResource(core.R.color.warm_black_01_label_primary),
                        size = PillSize.EXTRA_SMALL,
                        onClick = {}
                    )
                }
                UiTransactionHistorySubscriptionItem.PaymentStatus.FAILED -> {
                    PintoPill(
                        text = stringResource(core.R.string.payment_status_fail_title),
                        borderColor = colorResource(core.R.color.red_06_fill_secondary),
                        backgroundColor = colorResource(core.R.color.red_06_fill_secondary),
                        textColor = colorResource(core.R.color.red_02_darker),
                        size = PillSize.EXTRA_SMALL,
                        onClick = {}
                    )
                }
                UiTransactionHistorySubscriptionItem.PaymentStatus.CANCELLED -> {
                    PintoPill(
                        text = stringResource(core.R.string.action_cancel),
                        borderColor = colorResource(core.R.color.red_06_fill_secondary),
                        backgroundColor = colorResource(core.R.color.red_06_fill_secondary),
                        textColor = colorResource(core.R.color.red_02_darker),
                        size = PillSize.EXTRA_SMALL,
                        onClick = {}
                    )
                }
                UiTransactionHistorySubscriptionItem.PaymentStatus.REFUNDED -> {
                    PintoPill(
                        text = stringResource(core.R.string.status_refund_successful_title),
                        borderColor = colorResource(core.R.color.blueprint_07_fill_tertiary),
                        backgroundColor = colorResource(core.R.color.blueprint_07_fill_tertiary),
                        textColor = colorResource(core.R.color.blueprint_01_primary),
                        size = PillSize.EXTRA_SMALL,
                        onClick = {}
                    )
                }
                UiTransactionHistorySubscriptionItem.PaymentStatus.PENDING_REFUND -> {
                    PintoPill(
                        text = stringResource(core.R.string.payment_status_pending_refund_title),
                        borderColor = colorResource(core.R.color.paper_03_lighter),
                        backgroundColor = colorResource(core.R.color.paper_03_lighter),
                        textColor = colorResource(core.R.color.warm_black_01_label_primary),
                        size = PillSize.EXTRA_SMALL,
                        onClick = {}
                    )
                }
                else -> {}
            }
            // This weighted Spacer keeps the date at the right edge. That still holds when the
            // else branch draws no pill.
            Spacer(modifier = Modifier.weight(1f))
            // The date uses 18.sp, smaller than the 22.sp used for the label and value rows below.
            PintoLannaText(
                text = item.createdDate,
                fontSize = 18.sp,
                color = colorResource(core.R.color.warm_black_02_label_secondary)
            )
        }
        Spacer(modifier = Modifier.height(4.dp))
        // Rows use either CenterVertically or Top. With Top, a value that wraps onto several lines
        // keeps its label level with the first line.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The label text comes from string resources, so its wording and language follow the
            // app's resources, not the item.
            PintoLannaText(
                text = stringResource(core.R.string.transaction_history_transaction_id_label),
                fontSize = 22.sp,
                color = colorResource(core.R.color.warm_black_02_label_secondary)
            )
            Spacer(modifier = Modifier.weight(1f))
            PintoLannaText(
                text = item.transactionId,
                fontSize = 22.sp,
                color = colorResource(core.R.color.warm_black_01_label_primary)
            )
        }
        Spacer(modifier = Modifier.height(4.dp))
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // This row pairs the subscription label with item.subscriptionTitle. In the preview
            // that value is a renewal description.
            PintoLannaText(
                text = stringResource(core.R.string.transaction_history_transaction_subscription_title),
                fontSize = 22.sp,
                color = colorResource(core.R.color.warm_black_02_label_secondary)
            )
            Spacer(modifier = Modifier.weight(1f))
            PintoLannaText(
                text = item.subscriptionTitle,
                fontSize = 22.sp,
                color = colorResource(core.R.color.warm_black_01_label_primary)
            )
        }
        Spacer(modifier = Modifier.height(4.dp))
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // This row pairs the packed title label with item.packedTitle.
            PintoLannaText(
                text = stringResource(core.R.string.transaction_history_transaction_packed_title),
                fontSize = 22.sp,
                color = colorResource(core.R.color.warm_black_02_label_secondary)
            )
            Spacer(modifier = Modifier.weight(1f))
            PintoLannaText(
                text = item.packedTitle,
                fontSize = 22.sp,
                color = colorResource(core.R.color.warm_black_01_label_primary)
            )
        }
        Spacer(modifier = Modifier.height(4.dp))
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            PintoLannaText(
                text = stringResource(core.R.string.net_price_label),
                fontSize = 22.sp,
                color = colorResource(core.R.color.warm_black_02_label_secondary)
            )
            Spacer(modifier = Modifier.weight(1f))
            // The amount is printed verbatim, for example "2,349.00" in the preview. No currency
            // sign or rounding is added here.
            PintoLannaText(
                text = item.amount,
                fontSize = 22.sp,
                color = colorResource(core.R.color.warm_black_01_label_primary)
            )
        }
        Spacer(modifier = Modifier.height(4.dp))
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // item.paymentMethod is shown as plain text, for example "Google play store" in the
            // preview.
            PintoLannaText(
                text = stringResource(core.R.string.transaction_history_transaction_payment_method_label),
                fontSize = 22.sp,
                color = colorResource(core.R.color.warm_black_02_label_secondary)
            )
            Spacer(modifier = Modifier.weight(1f))
            PintoLannaText(
                text = item.paymentMethod,
                fontSize = 22.sp,
                color = colorResource(core.R.color.warm_black_01_label_primary)
            )
        }
        Spacer(modifier = Modifier.height(4.dp))
        // This row always exists, but it has content only for some statuses. For SUCCESSFUL,
        // CANCELLED, REFUNDED or any status handled by else, it holds only a weighted Spacer with
        // no height. The 4.dp Spacers on either side still add their space.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The leading weighted Spacer right-aligns the expiry text, the opposite of the label
            // rows, where the Spacer sits between two texts.
            Spacer(modifier = Modifier.weight(1f))
            // Worked cases: FAILED, PENDING and PENDING_REFUND give true. SUCCESSFUL, CANCELLED
            // and REFUNDED give false, so no expiry text is drawn. A status outside these six also
            // gives false.
            val isLastCycleInSubscriptionPeriod = item.paymentStatus == UiTransactionHistorySubscriptionItem.PaymentStatus.FAILED
                    || item.paymentStatus == UiTransactionHistorySubscriptionItem.PaymentStatus.PENDING
                    || item.paymentStatus == UiTransactionHistorySubscriptionItem.PaymentStatus.PENDING_REFUND
            if (isLastCycleInSubscriptionPeriod) {
                // Pending states show the expiry date; a failed payment shows the plain expired text
                val lastCycleText =
                    if (item.paymentStatus == UiTransactionHistorySubscriptionItem.PaymentStatus.PENDING
                        || item.paymentStatus == UiTransactionHistorySubscriptionItem.PaymentStatus.PENDING_REFUND) {
                        // item.expiredDate is passed as the format argument of
                        // transaction_history_transaction_expired_label. Whatever string the item
                        // carries is inserted into that resource's placeholder unchanged.
                        stringResource(
                            core.R.string.transaction_history_transaction_expired_label,
                            item.expiredDate
                        )
                    } else {
                        // Only FAILED reaches this branch, because the outer check admits just
                        // three statuses and the inner check takes the two pending ones. This
                        // resource takes no format argument, so expiredDate is not shown here.
                        stringResource(core.R.string.transaction_history_transaction_expired)
                    }
                // The text is red in both cases, and at 18.sp it matches the size of the date in
                // the top row.
                PintoLannaText(
                    text = lastCycleText,
                    fontSize = 18.sp,
                    color = colorResource(core.R.color.red_01_primary)
                )
            }
        }
        // This trailing 4.dp is the last space before the next card's top rule begins.
        Spacer(modifier = Modifier.height(4.dp))
    }
}

/**
 * The preview builds one SUCCESSFUL item, so it shows the blueprint-coloured pill and an empty
 * expiry row. Other statuses need their own previews to see their pills or the expiry text.
 */
@Preview
@Composable
private fun SUCCESSFUL_WITH_OPEN_GC() {
    // All fields are plain strings already formatted for display, which matches how the card
    // prints them without change.
    TransactionHistorySubscriptionCardComposable(
        UiTransactionHistorySubscriptionItem(
            transactionId = "2350t60dfb4512dcgn",
            amount = "2,349.00",
            createdDate = "01 ม.ค. 2022  14:00",
            expiredDate = "รายการนี้จะหมดอายุภายใน 14:00",
            paymentMethod = "Google play store",
            paymentStatus = UiTransactionHistorySubscriptionItem.PaymentStatus.SUCCESSFUL,
            packedTitle = "สตาร์ซอคเกอร์Xรายวัน",
            subscriptionTitle = "ต่ออายุอัตโนมัติ 30 วัน"
        )
    )
}
