/*
 * Turns a BundlePriceState into a price label and an optional original price. It draws the label
 * in a red pill that calls onClick and, when an original price is present, shows it crossed out
 * beside the pill. For the bundle's writer nothing is drawn at all.
 */
package co.obdedex.pinto.ui.home.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import co.obdedex.pinto.ui.base.compose.pill.PillSize
import co.obdedex.pinto.ui.base.compose.pill.PintoPill
import co.obdedex.pinto.ui.base.compose.text.PintoOpunText
import co.obdedex.pinto.ui.bundledetail.model.BundlePriceState
import core.R

/**
 * The price of a bundle as a buy pill (the crossed-out original price beside it when
 * discounted). The writer of the bundle sees no pill; a bundle sold only on the web shows its
 * price without the pill action. isBigText draws the larger pill.
 */
@Composable
fun BundlePriceComposable(
    bundlePriceState: BundlePriceState,
    isBigText: Boolean = false,
    isWriter: Boolean = false,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // Returning before anything is emitted means no Row is drawn, so the caller's modifier takes
    // no room.
    if (isWriter) return
    // Each state yields a (price, original) pair. For example, Discount with price 99 and original
    // 149 gives (99, 149). A GooglePriceState whose original equals its price drops the original,
    // so no strike-through shows. A GooglePriceTier with isFree true shows the free label but
    // keeps its original.
    val (price, originalPrice) = when (bundlePriceState) {
        is BundlePriceState.Free -> stringResource(R.string.free_label) to null
        is BundlePriceState.Normal -> bundlePriceState.price to null
        is BundlePriceState.Discount -> bundlePriceState.price to bundlePriceState.originalPrice
        is BundlePriceState.Redeem -> bundlePriceState.price to bundlePriceState.originalPrice
        is BundlePriceState.GooglePriceTier ->
            (if (bundlePriceState.isFree == true) stringResource(R.string.free_label) else bundlePriceState.price.orEmpty()) to
                bundlePriceState.originalPrice
        is BundlePriceState.GooglePriceState -> bundlePriceState.price.orEmpty() to
            bundlePriceState.originalPrice?.takeIf { it != bundlePriceState.price }
        else -> "" to null
    }
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        PintoPill(
            text = price,
            backgroundColor = colorResource(R.color.red_01_primary),
            borderColor = colorResource(R.color.red_01_primary),
            textColor = colorResource(R.color.white),
            size = if (isBigText) PillSize.LARGE else PillSize.MEDIUM,
            fontWeight = FontWeight.Bold,
            onClick = onClick,
        )
        // A null or empty original skips both the text and its 8dp gap. With isBigText the
        // original grows from 12sp to 14sp, matching the larger pill.
        if (!originalPrice.isNullOrEmpty()) {
            Spacer(modifier = Modifier.width(8.dp))
            PintoOpunText(
                text = originalPrice,
                fontSize = if (isBigText) 14.sp else 12.sp,
                color = colorResource(R.color.warm_black_03_label_tertiary),
                style = TextStyle(textDecoration = TextDecoration.LineThrough),
            )
        }
    }
}
