/*
 * Renders a subscription detail header as a vertical stack of three label-value rows for the
 * title, the expiry date and the remaining credit. Each label comes from string resources and each
 * value from the passed UiSubscriptionDetailHeaderItem. Labels use the secondary label color and
 * values the primary one, all at 22sp, over the bg_base background. A preview builds a sample item
 * to show the layout.
 */
package co.obdedex.pinto.ui.handlesubscription.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import co.obdedex.pinto.ui.base.compose.text.PintoLannaText
import co.obdedex.pinto.ui.handlesubscription.model.UiSubscriptionDetailHeaderItem
import core.R

@Composable
fun SubscriptionDetailHeaderCardComposable(item : UiSubscriptionDetailHeaderItem) {
    // This color is used only for the column background; each text resolves its own color inline.
    val containerTransparentColor = colorResource(id = R.color.bg_base)

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .background(containerTransparentColor)
    ) {
        // The header opens with a 16dp gap, while the rows are separated by 4dp and a trailing 4dp
        // closes the card.
        Spacer(Modifier.height(16.dp))
        Row(verticalAlignment = Alignment.CenterVertically) {
            PintoLannaText(
                stringResource(R.string.handle_subscription_detail_title_label),
                fontSize = 22.sp,
                color = colorResource(id = R.color.warm_black_02_label_secondary))
            // The weighted spacer takes whatever width the label and value leave over, which
            // pushes the value to the row's end edge.
            Spacer(Modifier.weight(1f))
            PintoLannaText(
                item.bookTitle,
                fontSize = 22.sp,
                color = colorResource(id = R.color.warm_black_01_label_primary))
        }
        Spacer(Modifier.height(4.dp))
        Row(verticalAlignment = Alignment.CenterVertically) {
            PintoLannaText(
                stringResource(R.string.handle_subscription_card_expiry_date_label),
                fontSize = 22.sp,
                color = colorResource(id = R.color.warm_black_02_label_secondary))
            Spacer(Modifier.weight(1f))
            PintoLannaText(
                item.expiryDate,
                fontSize = 22.sp,
                color = colorResource(id = R.color.warm_black_01_label_primary))
        }
        Spacer(Modifier.height(4.dp))
        // Unlike the first two rows, this row aligns its texts to the top, so a label and value of
        // different heights line up at their top edges instead of their centers.
        Row(verticalAlignment = Alignment.Top, horizontalArrangement = Arrangement.Start) {
            PintoLannaText(
                stringResource(R.string.handle_subscription_card_credit_remaining_label),
                fontSize = 22.sp,
                color = colorResource(id = R.color.warm_black_02_label_secondary))
            Spacer(Modifier.weight(1f))
            PintoLannaText(
                item.creditRemaining,
                fontSize = 22.sp,
                color = colorResource(id = R.color.warm_black_01_label_primary))
        }
        Spacer(Modifier.height(4.dp))
    }
}

@Preview(showBackground = true)
@Composable
private fun SUCCESSFUL_WITH_OPEN_GC() {
    // The arguments are positional, so their order must match the model constructor's parameter
    // order for each sample string to land in its intended row.
    val item = UiSubscriptionDetailHeaderItem(
        "NATIONAL GEOGRAPHIC (ฉบับภาษาไทย)",
        "01 ม.ค. 2022  14:00",
        "10")

    SubscriptionDetailHeaderCardComposable(item)
}
