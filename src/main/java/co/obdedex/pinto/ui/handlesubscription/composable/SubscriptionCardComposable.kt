/*
 * Renders one subscription card as a vertical stack of label–value rows for a UiSubscriptionItem,
 * opened by a thin divider and closed by a bordered detail button. The caller's isSubscription
 * flag decides whether the payment-type row appears, while the title, expiry and credit rows
 * always show. Every value is shown as the string already held by the item, with no formatting
 * here. Tapping the detail button hands the item's transactionId back through onClickSeeDetail, so
 * what happens next is left to the caller.
 */
package co.obdedex.pinto.ui.handlesubscription.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import co.obdedex.pinto.ui.base.compose.text.PintoLannaText
import co.obdedex.pinto.ui.base.compose.text.PintoOpunText
import co.obdedex.pinto.ui.handlesubscription.model.UiSubscriptionItem
import core.R

/**
 * Draws one card from item; isSubscription only toggles the payment-type row, and onClickSeeDetail
 * receives the transactionId when the detail button is tapped.
 */
@Composable
fun SubscriptionCardComposable(
    item: UiSubscriptionItem,
    isSubscription: Boolean,
    onClickSeeDetail: (String) -> Unit
) {
    Column(
        modifier = Modifier.background(colorResource(R.color.bg_base)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The full-width line at the top separates this card from whatever is drawn above it when
        // cards are stacked.
        Divider(
            modifier = Modifier.fillMaxWidth(),
            thickness = 1.dp,
            color = colorResource(R.color.warm_black_05_fill_primary)
        )
        Spacer(modifier = Modifier.height(16.dp))
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            PintoLannaText(
                text = stringResource(id = R.string.handle_subscription_card_book_title_label),
                fontSize = 22.sp,
                color = colorResource(id = R.color.warm_black_02_label_secondary),
            )
            // The weighted spacer takes the width left after both texts, so the label sits at the
            // start and the value is pushed to the end of the row; the other label–value rows
            // repeat this layout.
            Spacer(modifier = Modifier.weight(1f))
            PintoLannaText(
                text = item.bookTitle,
                fontSize = 22.sp,
                color = colorResource(id= R.color.warm_black_01_label_primary)
            )
        }

        // This spacer stays even when the payment row is skipped, so a non-subscription card has
        // 4dp + 4dp = 8dp between the title row and the expiry row.
        Spacer(modifier = Modifier.height(4.dp))
        // When isSubscription is false the whole payment-type row, not just its value, is left out
        // of the composition.
        if (isSubscription) {
            // Top alignment here, unlike the centered rows, keeps the label level with the first
            // line of the value if the value wraps.
            Row(
                verticalAlignment = Alignment.Top
            ) {
                PintoLannaText(
                    text = stringResource(id = R.string.handle_subscription_card_payment_type_label),
                    fontSize = 22.sp,
                    color = colorResource(id = R.color.warm_black_02_label_secondary),
                )
                Spacer(modifier = Modifier.weight(1f))
                PintoLannaText(
                    text = item.paymentType,
                    fontSize = 22.sp,
                    color = colorResource(id= R.color.warm_black_01_label_primary)
                )
            }
        }

        Spacer(modifier = Modifier.height(4.dp))
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            PintoLannaText(
                text = stringResource(id = R.string.handle_subscription_card_expiry_date_label),
                fontSize = 22.sp,
                color = colorResource(id = R.color.warm_black_02_label_secondary),
            )
            Spacer(modifier = Modifier.weight(1f))
            PintoLannaText(
                text = item.expiryDate,
                fontSize = 22.sp,
                color = colorResource(id= R.color.warm_black_01_label_primary)
            )
        }

        Spacer(modifier = Modifier.height(4.dp))
        Row(
            verticalAlignment = Alignment.Top
        ) {
            PintoLannaText(
                text = stringResource(id = R.string.handle_subscription_card_credit_remaining_label),
                fontSize = 22.sp,
                color = colorResource(id = R.color.warm_black_02_label_secondary),
            )
            Spacer(modifier = Modifier.weight(1f))
            PintoLannaText(
                text = item.creditRemaining,
                fontSize = 22.sp,
                color = colorResource(id= R.color.warm_black_01_label_primary)
            )
        }

        Spacer(modifier = Modifier.height(4.dp))
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            // With no text before it, the spacer pushes the detail button to the end of the row.
            Spacer(modifier = Modifier.weight(1f))
            // The order matters: clip rounds the drawing area, the border traces the same 6dp
            // shape, and padding is applied inside the border, so it encloses a 24dp by 4dp inset
            // around the label.
            PintoOpunText(
                text = stringResource(id = R.string.detail_label),
                fontSize = 12.sp,
                color = colorResource(id = R.color.warm_black_02_label_secondary),
                modifier = Modifier
                    .clip(RoundedCornerShape(6.dp))
                    .border(
                        width = 1.dp,
                        color = colorResource(id = R.color.warm_black_04_label_quaternary),
                        shape = RoundedCornerShape(6.dp)
                    )
                    .padding(horizontal = 24.dp, vertical = 4.dp)
                    .clickable(
                        onClick = {
                            onClickSeeDetail(item.transactionId)
                        }
                    )
            )
        }
    }
}

/**
 * Preview-only composable; heightDp limits the preview canvas to 200dp.
 */
@Preview(showBackground = true, heightDp = 200)
@Composable
private fun SUCCESSFUL_WITH_OPEN_GC() {
    // isSubscription is true, so all four rows appear; the empty lambda makes the detail button do
    // nothing in the preview.
    SubscriptionCardComposable(
        item = UiSubscriptionItem(
            transactionId = "2350t60dfb4512dcgn",
            bookTitle = "NATIONAL GEOGRAPHIC (ฉบับภาษาไทย)",
            paymentType = "เครดิต",
            expiryDate = "01 ม.ค. 2022  14:00",
            creditRemaining = "10"
        ),
        isSubscription = true,
        onClickSeeDetail = {

        }
    )
}
