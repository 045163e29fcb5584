/*
 * Draws the price row of the ebook detail screen from an optional EbookPriceState. The dispatcher
 * turns each Google price variant into a Discount or Normal model, formatting its fields with the
 * shared extensions, and passes the result to one of three row layouts. The Discount, Free and
 * Normal states pass through unchanged. All three rows share a 72dp height, full width and 16dp
 * side padding, so switching states keeps the layout steady.
 */
package co.obdedex.pinto.ui.ebookdetail.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import co.obdedex.core.extension.addComma
import co.obdedex.core.extension.percent
import co.obdedex.core.extension.percentWithMinus
import co.obdedex.core.extension.toPriceDouble
import co.obdedex.pinto.ui.base.compose.text.PintoOpunText
import co.obdedex.pinto.ui.ebookdetail.model.EbookPriceState
import core.R

@Composable
fun EbookDetailPriceStateComposable(state: EbookPriceState?) {
    // A null state, or any subtype not listed, falls to the empty else branch and draws nothing,
    // so the row takes no space. GooglePriceDiscountHundredPercent is sent to DiscountLayout, not
    // FreeLayout, so a full discount still shows both prices.
    when (state) {
        is EbookPriceState.GooglePriceFree -> FreeLayout()
        is EbookPriceState.GooglePriceDiscountHundredPercent -> DiscountLayout(
            EbookPriceState.Discount(
                discountPercent = state.discountPercent.percent().orEmpty(),
                price = state.price.toPriceDouble().addComma(),
                originalPrice = state.originalPrice.toPriceDouble().addComma(),
                discountEnd = state.discountEnd
            )
        )
        is EbookPriceState.GooglePriceDiscount -> DiscountLayout(
            EbookPriceState.Discount(
                discountPercent = state.discountPercent.percent().orEmpty(),
                price = state.price.toPriceDouble().addComma(),
                originalPrice = state.originalPrice.toPriceDouble().addComma(),
                discountEnd = state.discountEnd
            )
        )
        is EbookPriceState.GooglePriceNormal -> NormalLayout(
            EbookPriceState.Normal(
                price = state.price.orEmpty()
            )
        )
        is EbookPriceState.Discount -> DiscountLayout(state)
        is EbookPriceState.Free -> FreeLayout()
        is EbookPriceState.Normal -> NormalLayout(state)
        else -> {}
    }
}

/**
 * Uses the same red fill as the discount row, with the price label on the left and the free label
 * on the right.
 */
@Composable
fun FreeLayout() {
    Row(
        modifier = Modifier
            .height(72.dp)
            .fillMaxWidth()
            .background(colorResource(R.color.red_05_fill_primary))
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        PintoOpunText(
            text = stringResource(R.string.price_label),
            fontSize = 20.sp,
            color = colorResource(R.color.warm_black_01_label_primary)
        )
        // The weighted spacer takes all width left over, pushing the next text to the end edge
        // even though the Row arranges from the start.
        Spacer(modifier = Modifier.weight(1f))
        PintoOpunText(
            text = stringResource(R.string.free_label),
            fontSize = 20.sp,
            color = colorResource(R.color.red_01_primary)
        )
    }
}

/**
 * Expects price and originalPrice already formatted. discountPercent stays raw, because the badge
 * formats it with percentWithMinus.
 */
@Composable
fun DiscountLayout(state: EbookPriceState.Discount) {
    Row(
        modifier = Modifier
            .height(72.dp)
            .fillMaxWidth()
            .background(colorResource(R.color.red_05_fill_primary))
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        PintoOpunText(
            text = stringResource(R.string.discount_label),
            fontSize = 20.sp,
            color = colorResource(R.color.warm_black_01_label_primary)
        )
        // A fixed 8dp gap separates the label from the discount badge.
        Spacer(modifier = Modifier.width(8.dp))
        // The badge is a dark red box with 3dp rounded corners, sized to its text plus 5dp of side
        // padding.
        Box(
            modifier = Modifier
                .background(
                    color = colorResource(R.color.red_02_darker),
                    shape = RoundedCornerShape(3.dp)
                ),
            contentAlignment = Alignment.Center
        ) {
            PintoOpunText(
                text = state.discountPercent.percentWithMinus(),
                modifier = Modifier
                    .padding(horizontal = 5.dp),
                fontSize = 10.sp,
                color = colorResource(R.color.white),
                fontWeight = FontWeight.Bold
            )
        }
        // Pushes both prices to the end, so the discounted price comes first and the
        // struck-through original price sits at the far right.
        Spacer(modifier = Modifier.weight(1f))
        // The discounted price goes into the explore_item_price format string. The original price
        // below is shown as given, without that format.
        PintoOpunText(
            text = stringResource(R.string.explore_item_price, state.price),
            fontSize = 20.sp,
            color = colorResource(R.color.red_01_primary),
            fontWeight = FontWeight.Bold
        )

        // The 8dp padding on every side sets this price apart from the discounted one. Its smaller
        // size, tertiary colour and line-through mark it as the old price.
        PintoOpunText(
            text = state.originalPrice,
            modifier = Modifier.padding(8.dp),
            fontSize = 14.sp,
            color = colorResource(R.color.warm_black_03_label_tertiary),
            fontWeight = FontWeight.Bold,
            style = TextStyle(textDecoration = TextDecoration.LineThrough)
        )

    }
}

/**
 * Shows a plain price on the paper background, with both texts in the primary label colour.
 */
@Composable
fun NormalLayout(state: EbookPriceState.Normal) {
    Row(
        modifier = Modifier
            .height(72.dp)
            .fillMaxWidth()
            .background(colorResource(R.color.paper_01_primary))
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        PintoOpunText(
            text = stringResource(R.string.price_label),
            fontSize = 20.sp,
            color = colorResource(R.color.warm_black_01_label_primary)
        )
        Spacer(modifier = Modifier.weight(1f))
        PintoOpunText(
            text = stringResource(R.string.explore_item_price, state.price),
            fontSize = 20.sp,
            color = colorResource(R.color.warm_black_01_label_primary)
        )
    }
}

@Preview
@Composable
private fun EbookDetailPriceStateComposablePreviewFree() {
    // Builds Free with no arguments.
    EbookDetailPriceStateComposable(EbookPriceState.Free())
}

@Preview
@Composable
private fun EbookDetailPriceStateComposablePreviewDiscount() {
    // Passes already formatted strings, because a Discount state skips the conversion done for the
    // Google variants. discountEnd is omitted, so it has a default.
    EbookDetailPriceStateComposable(
        EbookPriceState.Discount(
            discountPercent = "30",
            price = "700",
            originalPrice = "1,000.00"
        )
    )
}

@Preview
@Composable
private fun EbookDetailPriceStateComposablePreviewDiscountFree() {
    // A discountPercent of "100" still goes through DiscountLayout, so the preview shows a price
    // of 700 next to a struck-through 1,000.00 rather than the free label.
    EbookDetailPriceStateComposable(
        EbookPriceState.Discount(
            discountPercent = "100",
            price = "700",
            originalPrice = "1,000.00"
        )
    )
}

@Preview
@Composable
private fun EbookDetailPriceStateComposablePreviewNormal() {
    // Normal takes the price as its only argument, here an already comma-formatted string.
    EbookDetailPriceStateComposable(EbookPriceState.Normal("1,000"))
}
