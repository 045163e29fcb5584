/*
 * Renders one redeem-history entry as a card: a top divider, three label-and-value rows for date,
 * code and item count, and a detail button. All displayed values come from the passed
 * UiRedeemHistoryItem, which the card reads but never changes. A tap on the button hands that same
 * item back to the caller's callback.
 */
package co.obdedex.pinto.ui.redeem.composable.main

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
import co.obdedex.pinto.ui.redeem.model.main.UiRedeemHistoryItem
import core.R

/**
 * Stateless, so the card shows whatever item it receives on each recomposition; what the tap does
 * is entirely up to onClikSeeDetail.
 */
@Composable
fun RedeemHistoryCardComposable(
    uiRedeemHistoryItem: UiRedeemHistoryItem,
    onClikSeeDetail: (uiRedeemHistoryItem: UiRedeemHistoryItem) -> Unit
) {
    // The background colour is set on the column itself, so it covers only the space the card's
    // content measures to.
    Column(
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top,
        modifier = Modifier.background(colorResource(R.color.bg_base))
    ) {
        // The full-width divider at the top separates this card from whatever is drawn above it,
        // for example the previous card in a list.
        Divider(
            color = colorResource(R.color.warm_black_05_fill_primary),
            thickness = 1.dp,
            modifier = Modifier.fillMaxWidth()
        )
        // Together with the 4dp gaps below, this spaces the rows: 16dp above the first row, then
        // 4dp between each following row.
        Spacer(modifier = Modifier.height(16.dp))
        // The date, code and count rows share one layout: a secondary-coloured label on the left
        // and a primary-coloured value, both 22sp.
        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
            PintoLannaText(
                text = stringResource(R.string.redeem_date_label),
                fontSize = 22.sp,
                color = colorResource(R.color.warm_black_02_label_secondary)
            )
            // Inside the Row, the weighted spacer takes up the leftover width, which pushes the
            // value to the far end of the row.
            Spacer(modifier = Modifier.weight(1f))
            PintoLannaText(
                text = uiRedeemHistoryItem.createdDate,
                fontSize = 22.sp,
                color = colorResource(R.color.warm_black_01_label_primary)
            )
        }
        Spacer(modifier = Modifier.height(4.dp))
        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
            PintoLannaText(
                text = stringResource(R.string.redeem_code_label),
                fontSize = 22.sp,
                color = colorResource(R.color.warm_black_02_label_secondary)
            )
            Spacer(modifier = Modifier.weight(1f))
            PintoLannaText(
                text = uiRedeemHistoryItem.redeemCode,
                fontSize = 22.sp,
                color = colorResource(R.color.warm_black_01_label_primary)
            )
        }
        Spacer(modifier = Modifier.height(4.dp))
        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
            PintoLannaText(
                text = stringResource(R.string.redeem_count_label),
                fontSize = 22.sp,
                color = colorResource(R.color.warm_black_02_label_secondary)
            )
            Spacer(modifier = Modifier.weight(1f))
            PintoLannaText(
                text = uiRedeemHistoryItem.itemsCount,
                fontSize = 22.sp,
                color = colorResource(R.color.warm_black_01_label_primary)
            )
        }
        Spacer(modifier = Modifier.height(4.dp))
        // This row has no label, so the leading weighted spacer puts the detail button at the
        // trailing edge.
        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
            Spacer(modifier = Modifier.weight(1f))
            // Clip comes before border, so everything drawn after it stays inside the 6dp rounded
            // shape. Clickable comes after the padding, so it wraps only the text inside that
            // padding.
            PintoOpunText(
                text = stringResource(R.string.detail_label),
                fontSize = 12.sp,
                color = colorResource(R.color.warm_black_02_label_secondary),
                modifier = Modifier
                    .clip(RoundedCornerShape(6.dp))
                    .border(
                        width = 1.dp,
                        color = colorResource(R.color.warm_black_04_label_quaternary),
                        shape = RoundedCornerShape(6.dp)
                    )
                    .padding(vertical = 4.dp, horizontal = 24.dp)
                    .clickable(onClick = { onClikSeeDetail(uiRedeemHistoryItem) })
            )
        }
    }
}

/**
 * Preview only; it renders a sample item in the IDE and does nothing when tapped.
 */
@Preview
@Composable
private fun preview() {
    // The sample strings mimic preformatted display values, because the card shows every field as
    // text without formatting it.
    RedeemHistoryCardComposable(
        uiRedeemHistoryItem = UiRedeemHistoryItem(
            redeemId = "1",
            itemsCount = "2 รายการ",
            createdDate = "01 ม.ค. 2022",
            redeemCode = "123456789012345"
        )
    ) { }
}
