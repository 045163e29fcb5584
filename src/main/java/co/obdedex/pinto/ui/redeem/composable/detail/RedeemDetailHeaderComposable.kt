/*
 * Renders the top of a redeem detail screen as three label–value rows, one each for the date, code
 * and item count taken from a single UiRedeemHistoryItem. The rows are stacked in a Column under a
 * full-width divider, with every text drawn by PintoLannaText at 22sp. Labels come from string
 * resources and values are shown as the item's strings, unchanged.
 */
package co.obdedex.pinto.ui.redeem.composable.detail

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

import co.obdedex.pinto.ui.base.compose.text.PintoLannaText
import co.obdedex.pinto.ui.redeem.model.main.UiRedeemHistoryItem
import core.R

/**
 * Stateless: all shown values come straight from uiRedeemDetail, so the header redraws only when a
 * different item is passed in.
 */
@Composable
fun RedeemDetailHeaderComposable(
    uiRedeemDetail: UiRedeemHistoryItem,
) {
    // The background colour sits on the Column itself, so it covers only the space the Column's
    // contents take.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .background(color = colorResource(id = R.color.bg_base))
    ) {
        // The 1dp line is drawn first so it separates this header from whatever sits above it.
        Divider(
            modifier = Modifier.fillMaxWidth(),
            thickness = 1.dp,
            color = colorResource(id = R.color.warm_black_05_fill_primary),
        )
        Spacer(modifier = Modifier.height(16.dp))
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Labels use the secondary label colour and values the primary one, so each row reads
            // as caption then data.
            PintoLannaText(
                text = stringResource(R.string.redeem_date_label),
                fontSize = 22.sp,
                color = colorResource(id = R.color.warm_black_02_label_secondary),
            )
            // The weighted Spacer takes all leftover width in the row, pushing the value to the
            // row's far end away from its label.
            Spacer(modifier = Modifier.weight(1f))
            PintoLannaText(
                text = uiRedeemDetail.createdDate,
                fontSize = 22.sp,
                color = colorResource(id = R.color.warm_black_01_label_primary),
            )
        }
        // A 4dp gap separates rows, smaller than the 16dp gap under the divider.
        Spacer(modifier = Modifier.height(4.dp))
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            PintoLannaText(
                text = stringResource(R.string.redeem_code_label),
                fontSize = 22.sp,
                color = colorResource(id = R.color.warm_black_02_label_secondary),
            )
            Spacer(modifier = Modifier.weight(1f))
            PintoLannaText(
                text = uiRedeemDetail.redeemCode,
                fontSize = 22.sp,
                color = colorResource(id = R.color.warm_black_01_label_primary),
            )
        }
        Spacer(modifier = Modifier.height(4.dp))
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            PintoLannaText(
                text = stringResource(R.string.redeem_count_label),
                fontSize = 22.sp,
                color = colorResource(id = R.color.warm_black_02_label_secondary),
            )
            Spacer(modifier = Modifier.weight(1f))
            PintoLannaText(
                text = uiRedeemDetail.itemsCount,
                fontSize = 22.sp,
                color = colorResource(id = R.color.warm_black_01_label_primary),
            )
        }
    }
}

/**
 * Sample data for the design preview. The arguments are positional, so which string lands in which
 * field depends on the constructor's parameter order.
 */
@Preview
@Composable
private fun Preview() {
    RedeemDetailHeaderComposable(
        uiRedeemDetail = UiRedeemHistoryItem(
            "",
            "2 รายการ",
            "01 ม.ค. 2022",
            "1234436247373657"
        )
    )
}
