/*
 * Renders a 130 dp bordered card for one subscription option, with a centered two-line heading
 * above a PriceBadge. The badge mode, enabled state and both click callbacks pass straight through
 * to PriceBadge, so the card holds no state of its own.
 */
package co.obdedex.pinto.ui.ebookdetail.composable

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import co.obdedex.pinto.ui.base.compose.text.PintoLannaText

import core.R

/**
 * Both display strings arrive preformatted; by default the badge is a normal purchase, enabled,
 * with clicks that do nothing.
 */
@Composable
fun SubscriptionItem(
    displayPeriod: String,
    displayPrice: String,
    priceBadgeMode: PriceBadge.Mode = PriceBadge.Mode.NormalPurchase,
    isEnabled: Boolean = true,
    onPriceClicked: () -> Unit = {},
    onRestorePurchaseClicked: () -> Unit = {},
) {
    // Border comes before padding, so the 8 dp padding lies inside the rounded outline.
    Column(
        modifier = Modifier
            .width(130.dp)
            .wrapContentHeight()
            .border(
                width = 1.dp,
                color = colorResource(id = R.color.warm_black_05_fill_primary),
                shape = RoundedCornerShape(8.dp)
            )
            .padding(8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        val periodTitle = stringResource(R.string.ebook_detail_sale_subscription_item_title)
        // displayPeriod is passed as the format argument of this resource string.
        val periodText = stringResource(R.string.ebook_detail_sale_subscription_item_period_formatted, displayPeriod)
        // Title and period are joined with a newline into one centered text, so they show as two
        // lines.
        PintoLannaText(
            modifier = Modifier.fillMaxWidth(),
            text = "$periodTitle\n$periodText",
            fontSize = 16.sp,
            textAlign = TextAlign.Center,
            color = colorResource(id = R.color.warm_black_01_label_primary)
        )
        Spacer(modifier = Modifier.height(4.dp))
        // Only the badge is centered, by its own align modifier; the column aligns its other
        // children to the start.
        PriceBadge(
            modifier = Modifier.align(Alignment.CenterHorizontally),
            displayPrice = displayPrice,
            mode = priceBadgeMode,
            isEnabled = isEnabled,
            onPriceClicked = onPriceClicked,
            onRestorePurchaseClicked = onRestorePurchaseClicked
        )
    }
}

@Preview
@Composable
private fun SubscriptionItemPreview() {
    // Sample period and price with all other parameters left at their defaults.
    SubscriptionItem(displayPeriod = "7", displayPrice = "฿79.00")
}
