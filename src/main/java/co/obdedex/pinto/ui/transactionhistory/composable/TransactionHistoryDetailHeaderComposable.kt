/*
 * Draws the detail header of one transaction as a vertical stack of label/value rows: a status
 * pill with the creation time, then transaction ID, item count, promo discount, cashback discount,
 * total price, payment method and cashback, and finally an expiry notice. Every value arrives as a
 * preformatted string inside UiTransactionDetailHeader, so this code only picks styles and layout
 * and does no parsing or arithmetic. The payment status is shared state that drives three choices:
 * the pill's text and colours, whether the cashback chips look active or disabled, and whether the
 * expiry line is shown. The string "-" marks a missing discount or cashback, and such a value is
 * shown as plain text instead of in a styled form.
 */
package co.obdedex.pinto.ui.transactionhistory.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import co.obdedex.pinto.ui.base.compose.pill.PintoPill
import co.obdedex.pinto.ui.base.compose.pill.PillSize
import co.obdedex.pinto.ui.base.compose.text.PintoLannaText
import co.obdedex.pinto.ui.base.compose.text.PintoOpunText
import co.obdedex.pinto.ui.transactionhistory.model.detail.UiTransactionDetailHeader

/**
 * Stateless header; it recomposes from data alone and holds no remembered state or callbacks. The
 * caller controls the width, and each row's weighted spacer pushes its value to the right edge of
 * that width.
 */
@Composable
fun TransactionHistoryDetailHeaderComposable(
    data: UiTransactionDetailHeader
) {
    // Paints bg_base behind the whole stack, including the 4dp gaps between rows.
    Column(
        modifier = Modifier.background(
            colorResource(id = co.obdedex.pinto.core.R.color.bg_base)
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ){
        Spacer(modifier = Modifier.height(16.dp))
        Row {
            // Chooses the pill by status, and each branch sets its own text, fill, border and text
            // colour. A status not matched by the four branches shows no pill, so the creation
            // time is left alone at the right of the row.
            when(data.status){
                UiTransactionDetailHeader.PaymentStatus.PENDING -> {
                    // The pill only displays the status; its onClick is empty, so tapping it does
                    // nothing. Fill and border use the same colour, so no separate outline shows.
                    PintoPill(
                        text = stringResource(co.obdedex.pinto.core.R.string.payment_status_pending_title),
                        backgroundColor = colorResource(id = co.obdedex.pinto.core.R.color.paper_03_lighter),
                        borderColor = colorResource(id = co.obdedex.pinto.core.R.color.paper_03_lighter),
                        textColor = colorResource(id = co.obdedex.pinto.core.R.color.warm_black_01_label_primary),
                        size = PillSize.EXTRA_SMALL,
                        onClick = {}
                    )
                }
                // Successful payments get the blueprint fill with primary blue text.
                UiTransactionDetailHeader.PaymentStatus.SUCCESSFUL -> PintoPill(
                    text = stringResource(id = co.obdedex.pinto.core.R.string.status_successful_title),
                    backgroundColor = colorResource(id = co.obdedex.pinto.core.R.color.blueprint_07_fill_tertiary),
                    borderColor = colorResource(id = co.obdedex.pinto.core.R.color.blueprint_07_fill_tertiary),
                    textColor = colorResource(id = co.obdedex.pinto.core.R.color.blueprint_01_primary),
                    size = PillSize.EXTRA_SMALL,
                    onClick = {}
                )
                // FAILED and CANCELLED share the red fill and dark red text and differ only in
                // their string resource.
                UiTransactionDetailHeader.PaymentStatus.FAILED -> PintoPill(
                    text = stringResource(id = co.obdedex.pinto.core.R.string.payment_status_fail_title),
                    backgroundColor = colorResource(id = co.obdedex.pinto.core.R.color.red_06_fill_secondary),
                    borderColor = colorResource(id = co.obdedex.pinto.core.R.color.red_06_fill_secondary),
                    textColor = colorResource(id = co.obdedex.pinto.core.R.color.red_02_darker),
                    size = PillSize.EXTRA_SMALL,
                    onClick = {}
                )
                UiTransactionDetailHeader.PaymentStatus.CANCELLED -> PintoPill(
                    text = stringResource(id = co.obdedex.pinto.core.R.string.action_cancel),
                    backgroundColor = colorResource(id = co.obdedex.pinto.core.R.color.red_06_fill_secondary),
                    borderColor = colorResource(id = co.obdedex.pinto.core.R.color.red_06_fill_secondary),
                    textColor = colorResource(id = co.obdedex.pinto.core.R.color.red_02_darker),
                    size = PillSize.EXTRA_SMALL,
                    onClick = {}
                )
                else -> {}
            }
            // Takes all spare width in the row, so the pill stays at the left and the creation
            // time sits at the right.
            Spacer(Modifier.weight(1f))
            PintoLannaText(
                text = data.createAtStr,
                fontSize = 18.sp,
                color = colorResource(co.obdedex.pinto.core.R.color.warm_black_02_label_secondary)
            )
        }
        Spacer(modifier = Modifier.height(4.dp))
        Row(
            verticalAlignment = Alignment.CenterVertically
        ){
            // Labels use the secondary label colour and values use the primary one. The rows below
            // follow this same label-left, value-right pattern.
            PintoLannaText(
                text = stringResource(id = co.obdedex.pinto.core.R.string.transaction_history_transaction_id_label),
                fontSize = 22.sp,
                color = colorResource(co.obdedex.pinto.core.R.color.warm_black_02_label_secondary)
            )
            Spacer(Modifier.weight(1f))
            // The Elvora icon is optional, but the 8dp spacer after it is always added, so the
            // ID keeps the same gap from the right edge either way.
            if (data.isFromElvora) {
                Image(painter = painterResource(co.obdedex.pinto.core.R.drawable.icon_elvora), contentDescription = null)
            }
            Spacer(modifier = Modifier.width(8.dp))
            PintoLannaText(
                text = data.transactionId,
                fontSize = 22.sp,
                color = colorResource(co.obdedex.pinto.core.R.color.warm_black_01_label_primary)
            )
        }
        Spacer(modifier = Modifier.height(4.dp))
        Row {
            PintoLannaText(
                text = stringResource(id = co.obdedex.pinto.core.R.string.transaction_amount_label),
                fontSize = 22.sp,
                color = colorResource(co.obdedex.pinto.core.R.color.warm_black_02_label_secondary)
            )
            Spacer(Modifier.weight(1f))
            // itemCount is passed as the format argument of the count string resource. With
            // itemCount "10", the count text is filled with 10.
            PintoLannaText(
                text = stringResource(id = co.obdedex.pinto.core.R.string.transaction_history_transaction_count, data.itemCount),
                fontSize = 22.sp,
                color = colorResource(co.obdedex.pinto.core.R.color.warm_black_01_label_primary)
            )
        }
        Spacer(modifier = Modifier.height(4.dp))
        Row {
            PintoLannaText(
                text = stringResource(id = co.obdedex.pinto.core.R.string.promo_code_label),
                fontSize = 22.sp,
                color = colorResource(co.obdedex.pinto.core.R.color.warm_black_02_label_secondary)
            )
            Spacer(Modifier.weight(1f))

            // "-" stands for no value and is shown as is
            PintoLannaText(
                text = if (data.discountThb == "-") {
                    // The value "-" is shown unchanged in the primary colour, and any other value
                    // gets the unit บาท appended and is drawn in red. For example, "25" becomes
                    // "25 บาท" in red_01_primary. The colour choice at 142 tests the same
                    // condition, so the text and the colour always switch together.
                    data.discountThb
                }else{
                    "${ data.discountThb } บาท"
                },
                fontSize = 22.sp,
                color = if (data.discountThb == "-") {
                    colorResource(co.obdedex.pinto.core.R.color.warm_black_01_label_primary)
                } else {
                    colorResource(co.obdedex.pinto.core.R.color.red_01_primary)
                }
            )
        }
        Spacer(modifier = Modifier.height(4.dp))
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            PintoLannaText(
                text = stringResource(id = co.obdedex.pinto.core.R.string.cash_back_discount_label),
                fontSize = 22.sp,
                color = colorResource(co.obdedex.pinto.core.R.color.warm_black_02_label_secondary)
            )
            Spacer(Modifier.weight(1f))
            // A "-" value is shown as plain text. Any other value is drawn inside a bordered chip
            // with a coin icon.
            if (data.cashBackDiscount == "-") {
                PintoLannaText(
                    text = data.cashBackDiscount,
                    fontSize = 22.sp,
                    color = colorResource(co.obdedex.pinto.core.R.color.warm_black_01_label_primary)
                )
            } else {
                // The chip looks active only for SUCCESSFUL. Every other status, including
                // PENDING, gets the grey fill, grey border and disabled coin icon. The same
                // three-way choice is repeated for the cashback row at 253, so any change to the
                // styling has to be made in both places.
                val backgroundColor = if (data.status == UiTransactionDetailHeader.PaymentStatus.SUCCESSFUL) {
                    colorResource(co.obdedex.pinto.core.R.color.paper_06_fill_secondary)
                } else {
                    colorResource(co.obdedex.pinto.core.R.color.warm_black_06_fill_secondary)
                }
                val borderColor = if (data.status == UiTransactionDetailHeader.PaymentStatus.SUCCESSFUL) {
                    colorResource(co.obdedex.pinto.core.R.color.paper_02_darker)
                } else {
                    colorResource(co.obdedex.pinto.core.R.color.warm_black_04_label_quaternary)
                }
                val icon = if (data.status == UiTransactionDetailHeader.PaymentStatus.SUCCESSFUL) {
                    painterResource(co.obdedex.pinto.core.R.drawable.icon_coinback)
                } else {
                    painterResource(co.obdedex.pinto.core.R.drawable.icon_coinback_disable)
                }
                // Clipping comes before background, so the fill follows the 8dp rounded corners.
                // The border is drawn with the same shape so it lines up with the fill. Padding is
                // applied last, so it sits inside the border.
                Row(
                    modifier = Modifier
                        .clip(shape = RoundedCornerShape(8.dp))
                        .background(backgroundColor).border(1.dp, borderColor, RoundedCornerShape(8.dp))
                        .padding(horizontal = 8.dp, vertical = 4.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The icon is fixed at 20dp square, so the chip height stays the same
                    // whichever drawable the status picks.
                    Image(
                        painter = icon,
                        modifier = Modifier.width(20.dp).height(20.dp),
                        contentDescription = null
                    )
                    Spacer(modifier = Modifier.width(4.dp))
                    // The chip text uses a 12sp Opun font, smaller than the 22sp row text, so the
                    // value fits inside the chip's padding.
                    PintoOpunText(
                        text = data.cashBackDiscount,
                        fontSize = 12.sp,
                        color = colorResource(co.obdedex.pinto.core.R.color.warm_black_01_label_primary)
                    )
                }
            }
        }
        Spacer(modifier = Modifier.height(4.dp))
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            PintoLannaText(
                text = stringResource(id = co.obdedex.pinto.core.R.string.total_price_label),
                fontSize = 22.sp,
                color = colorResource(co.obdedex.pinto.core.R.color.warm_black_02_label_secondary)
            )
            Spacer(Modifier.weight(1f))
            // As in the ID row, the coin icon appears only for Elvora transactions, while the 8dp
            // spacer after it is always added.
            if (data.isFromElvora) {
                Image(painter = painterResource(co.obdedex.pinto.core.R.drawable.ic_elvora_coin), contentDescription = null)
            }
            Spacer(modifier = Modifier.width(8.dp))
            // The price always gets the บาท unit and has no "-" check. For example, "2,349.00" is
            // shown as "2,349.00 บาท".
            PintoLannaText(
                text = "${ data.price } บาท",
                fontSize = 22.sp,
                color = colorResource(co.obdedex.pinto.core.R.color.warm_black_01_label_primary)
            )
        }
        Spacer(modifier = Modifier.height(4.dp))
        Row() {
            PintoLannaText(
                text = stringResource(id = co.obdedex.pinto.core.R.string.transaction_history_transaction_payment_method_label),
                fontSize = 22.sp,
                color = colorResource(co.obdedex.pinto.core.R.color.warm_black_02_label_secondary)
            )
            Spacer(Modifier.weight(1f))
            PintoLannaText(
                text = data.paymentMethodStr,
                fontSize = 22.sp,
                color = colorResource(co.obdedex.pinto.core.R.color.warm_black_01_label_primary)
            )
        }
        Spacer(modifier = Modifier.height(4.dp))
        Row(
            verticalAlignment = Alignment.CenterVertically
        ){
            PintoLannaText(
                text = stringResource(id = co.obdedex.pinto.core.R.string.cash_back_label),
                fontSize = 22.sp,
                color = colorResource(co.obdedex.pinto.core.R.color.warm_black_02_label_secondary)
            )
            Spacer(Modifier.weight(1f))
            // Same as the cashback discount row: "-" is plain text, and any other value becomes a
            // chip whose style depends on whether the status is SUCCESSFUL.
            if (data.cashBack == "-") {
                PintoLannaText(
                    text = data.cashBack,
                    fontSize = 22.sp,
                    color = colorResource(co.obdedex.pinto.core.R.color.warm_black_01_label_primary)
                )
            } else {
                val backgroundColor = if (data.status == UiTransactionDetailHeader.PaymentStatus.SUCCESSFUL) {
                    colorResource(co.obdedex.pinto.core.R.color.paper_06_fill_secondary)
                } else {
                    colorResource(co.obdedex.pinto.core.R.color.warm_black_06_fill_secondary)
                }
                val borderColor = if (data.status == UiTransactionDetailHeader.PaymentStatus.SUCCESSFUL) {
                    colorResource(co.obdedex.pinto.core.R.color.paper_02_darker)
                } else {
                    colorResource(co.obdedex.pinto.core.R.color.warm_black_04_label_quaternary)
                }
                val icon = if (data.status == UiTransactionDetailHeader.PaymentStatus.SUCCESSFUL) {
                    painterResource(co.obdedex.pinto.core.R.drawable.icon_coinback)
                } else {
                    painterResource(co.obdedex.pinto.core.R.drawable.icon_coinback_disable)
                }
                Row(
                    modifier = Modifier
                        .clip(shape = RoundedCornerShape(8.dp))
                        .background(backgroundColor).border(1.dp, borderColor, RoundedCornerShape(8.dp))
                        .padding(horizontal = 8.dp, vertical = 4.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        painter = icon,
                        modifier = Modifier.width(20.dp).height(20.dp),
                        contentDescription = null
                    )
                    Spacer(modifier = Modifier.width(4.dp))
                    PintoOpunText(
                        text = data.cashBack,
                        fontSize = 12.sp,
                        color = colorResource(co.obdedex.pinto.core.R.color.warm_black_01_label_primary)
                    )
                }
            }

        }
        // This gap is always added. When the expiry line shows, it combines with the extra 4dp
        // inside the if for an 8dp gap before that line.
        Spacer(modifier = Modifier.height(4.dp))
        // Only FAILED and PENDING show the expiry notice. SUCCESSFUL, CANCELLED and any other
        // status end the column after the cashback row.
        if (data.status == UiTransactionDetailHeader.PaymentStatus.FAILED || data.status == UiTransactionDetailHeader.PaymentStatus.PENDING) {
            Spacer(modifier = Modifier.height(4.dp))
            Row {
                Spacer(Modifier.weight(1f))
                // expireAtStr is the format argument of the expiry string, drawn in red at 18sp.
                // The leading weighted spacer pushes it to the right edge.
                PintoLannaText(
                    text = stringResource(
                        id = co.obdedex.pinto.core.R.string.transaction_history_transaction_expired_label,
                        data.expireAtStr
                    ),
                    fontSize = 18.sp,
                    color = colorResource(co.obdedex.pinto.core.R.color.red_01_primary)
                )
            }
        }
    }
}

/**
 * Preview only; it is private and used just by the IDE's Compose preview.
 */
@Preview
@Composable
private fun TransactionHistoryDetailHeaderPreview() {
    // With SUCCESSFUL status, discountThb "-" is shown as plain "-", and cashBackDiscount "-100"
    // and cashBack "50" both differ from "-", so each renders as an active coin chip. isFromElvora
    // true shows both Elvora icons, and no expiry line appears.
    TransactionHistoryDetailHeaderComposable(
        data = UiTransactionDetailHeader(
            transactionId = "2350t60dfb4512dcgn",
            status = UiTransactionDetailHeader.PaymentStatus.SUCCESSFUL,
            createAtStr = "01 ม.ค. 2022  14:00",
            expireAtStr = "รายการนี้จะหมดอายุภายใน 14:00",
            itemCount = "10",
            price = "2,349.00",
            paymentMethodStr = "บัตรเครดิต/เดบิต",
            isFromElvora = true,
            discountThb = "-",
            cashBackDiscount = "-100",
            cashBack = "50",
        )
    )
}
