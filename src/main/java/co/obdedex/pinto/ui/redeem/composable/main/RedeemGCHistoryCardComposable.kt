/*
 * Draws one entry of the redeem history as a card: a divider at the top, then four label and value
 * rows for status, created date, net price and payment method, spaced 4dp apart. All values except
 * status come from UiRedeemGCHistoryItem as ready-made strings and are shown unchanged. Status is
 * matched against RefillTransactionStatus to choose a colored pill. In each row a weighted Spacer
 * pushes the value to the far end. A private preview builds a sample item so the layout can be
 * checked in the IDE.
 */
package co.obdedex.pinto.ui.redeem.composable.main

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import co.obdedex.network.api.type.RefillTransactionStatus
import co.obdedex.pinto.ui.base.compose.pill.PintoPill
import co.obdedex.pinto.ui.base.compose.pill.PillSize
import co.obdedex.pinto.ui.base.compose.text.PintoLannaText
import co.obdedex.pinto.ui.redeem.model.main.UiRedeemGCHistoryItem

/**
 * Stateless: the card holds no remembered values, so everything shown comes from the item passed
 * in on each recomposition.
 */
@Composable
fun RedeemGCHistoryCardComposable(uiRedeemGCHistoryItem: UiRedeemGCHistoryItem) {
    // The background is applied to the whole Column, so the divider, the gaps and every row share
    // the base color.
    Column(
        modifier = Modifier.background(colorResource(core.R.color.bg_base)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The divider is the first child, so each card starts with a full-width 1dp line. Stacking
        // cards therefore separates each one from the one above.
        Divider(
            color = colorResource(core.R.color.warm_black_05_fill_primary),
            thickness = 1.dp,
            modifier = Modifier.fillMaxWidth()
        )
        // Adds 16dp between the divider and the first row. The later rows use a smaller 4dp gap.
        Spacer(modifier = Modifier.height(16.dp))
        // Status Row
        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start,
            modifier = Modifier
        ) {
            // Labels use the secondary text color at 22sp, and values use the primary color at the
            // same size. This sets the two columns apart by color only.
            PintoLannaText(
                text = stringResource(id = core.R.string.redeem_status_label),
                fontSize = 22.sp,
                color = colorResource(
                    id = core.R.color.warm_black_02_label_secondary
                ),
            )
            // A weighted Spacer takes whatever width the label and pill leave over, so the pill
            // sits at the row's end however long the label text is.
            Spacer(modifier = Modifier.weight(1f))
            // Only Pending, Successful, Failed and Expired draw a pill. Any other status goes to
            // the empty else branch, so that row shows only the label.
            when (uiRedeemGCHistoryItem.status) {
                RefillTransactionStatus.Pending -> {
                    // The pill is display-only, so onClick is an empty lambda. borderColor and
                    // backgroundColor are given the same color resource in every branch, so only
                    // textColor sets the readable text color.
                    PintoPill(
                        text = stringResource(id = core.R.string.payment_status_pending_title),
                        textColor = colorResource(core.R.color.warm_black_01_label_primary),
                        borderColor = colorResource(core.R.color.paper_03_lighter),
                        backgroundColor = colorResource(core.R.color.paper_03_lighter),
                        size = PillSize.EXTRA_SMALL,
                        onClick = {}
                    )
                }
                // Successful uses blue text on a light blue fill, which sets it apart from the
                // neutral Pending pill and the red ones below.
                RefillTransactionStatus.Successful -> {
                    PintoPill(
                        text =  stringResource(id = core.R.string.status_successful_title),
                        textColor = colorResource(id = core.R.color.blueprint_01_primary),
                        borderColor = colorResource(id = core.R.color.blueprint_07_fill_tertiary),
                        backgroundColor = colorResource(id = core.R.color.blueprint_07_fill_tertiary),
                        size = PillSize.EXTRA_SMALL,
                        onClick = {}
                    )
                }
                // Failed and Expired use the same red fill and dark red text, so only the label
                // text tells them apart.
                RefillTransactionStatus.Failed -> {
                    PintoPill(
                        text = stringResource(id = core.R.string.payment_status_fail_title),
                        borderColor = colorResource(
                            id = core.R.color.red_06_fill_secondary
                        ),
                        backgroundColor = colorResource(
                            id = core.R.color.red_06_fill_secondary
                        ),
                        textColor = colorResource(
                            id = core.R.color.red_02_darker
                        ),
                        size = PillSize.EXTRA_SMALL,
                        onClick = {}
                    )
                }
                // Same colors and size as Failed. A change to one red style has to be copied here
                // to keep the two matching.
                RefillTransactionStatus.Expired -> {
                    PintoPill(
                        text = stringResource(id = core.R.string.expired_label),
                        borderColor = colorResource(id = core.R.color.red_06_fill_secondary),
                        backgroundColor = colorResource(
                            id = core.R.color.red_06_fill_secondary
                        ),
                        textColor = colorResource(
                            id = core.R.color.red_02_darker
                        ),
                        size = PillSize.EXTRA_SMALL,
                        onClick = {}
                    )
                }
                else -> {}
            }
        }
        // Gives the same 4dp gap that is used between every later row.
        Spacer(modifier = Modifier.height(4.dp))
        // Created Date Row
        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start,
            modifier = Modifier
        ) {
            PintoLannaText(
                text = stringResource(id = core.R.string.redeem_gc_date_label),
                fontSize = 22.sp,
                color = colorResource(
                    id = core.R.color.warm_black_02_label_secondary
                ),
            )
            Spacer(modifier = Modifier.weight(1f))
            // createdDate is shown exactly as stored, so any date or time formatting must already
            // be done in the item.
            PintoLannaText(
                text = uiRedeemGCHistoryItem.createdDate,
                fontSize = 22.sp,
                color = colorResource(core.R.color.warm_black_01_label_primary)
            )
        }
        Spacer(modifier = Modifier.height(4.dp))
        // Net Price Row
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
            modifier = Modifier
        ) {
            PintoLannaText(
                text = stringResource(id = core.R.string.redeem_net_price_label),
                fontSize = 22.sp,
                color = colorResource(
                    id = core.R.color.warm_black_02_label_secondary
                ),
            )
            Spacer(modifier = Modifier.weight(1f))
            // A null contentDescription makes accessibility services skip the icon, and the amount
            // text next to it carries the meaning.
            Image(
                painter = painterResource(id = core.R.drawable.ic_elvora_coin),
                contentDescription = null,
                modifier = Modifier
                    .height(16.dp)
                    .width(16.dp)
            )
            // Gives a fixed 8dp gap between coin and amount, so the pair moves together when the
            // weighted Spacer pushes them right.
            Spacer(modifier = Modifier.width(8.dp))
            // netPrice is shown as given, so any currency text or digit grouping is part of the
            // string itself.
            PintoLannaText(
                text =  uiRedeemGCHistoryItem.netPrice,
                fontSize = 22.sp,
                color = colorResource(core.R.color.warm_black_01_label_primary)
            )
        }
        Spacer(modifier = Modifier.height(4.dp))
        // Payment Method Row
        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start,
            modifier = Modifier
        ) {
            PintoLannaText(
                text = stringResource(id = core.R.string.redeem_payment_method_label),
                fontSize = 22.sp,
                color = colorResource(
                    id = core.R.color.warm_black_02_label_secondary
                ),
            )
            Spacer(modifier = Modifier.weight(1f))
            // paymentMethod is shown unchanged, with no mapping or fallback for empty text.
            PintoLannaText(
                text = uiRedeemGCHistoryItem.paymentMethod,
                fontSize = 22.sp,
                color = colorResource(core.R.color.warm_black_01_label_primary)
            )
        }
    }
}

@Preview
@Composable
private fun preview() {
    // The sample uses Successful status, so the preview shows only the blue pill. The other
    // statuses need their own sample items to be seen.
    RedeemGCHistoryCardComposable(
        UiRedeemGCHistoryItem(
            redeemId = "1",
            status = RefillTransactionStatus.Successful,
            createdDate = "01 ม.ค. 2022  14:00 น.",
            netPrice = "1,130.00 บาท",
            paymentMethod = "รหัสโปรโมชัน"
        )
    )
}
