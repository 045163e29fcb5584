/*
 * Draws the price strip on a bundle detail screen from a BundlePriceState. The Google-priced
 * variants are first rebuilt as plain Discount or Normal models, so every state ends in one of
 * three layouts: free, discount or normal. Each layout is a 72dp full-width row with a label at
 * the start and price text pushed to the far end by a weighted spacer. The previews at the end run
 * sample states through the same dispatcher.
 */
package co.obdedex.pinto.ui.bundledetail.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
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
import co.obdedex.pinto.ui.bundledetail.model.BundlePriceState
import core.R

/**
 * Picks a layout by the state's runtime type. Any state not matched here reaches the empty else
 * branch, so the Column gets no children and nothing is drawn.
 */
@Composable
fun BundleDetailPriceStateComposable(state: BundlePriceState) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        when (state) {
            is BundlePriceState.Discount -> {
                DiscountLayout(state)
            }
            is BundlePriceState.Free -> {
                FreeLayout()
            }
            is BundlePriceState.Normal -> {
                NormalLayout(state)
            }
            is BundlePriceState.GooglePriceDiscount -> {
                // Google discount values are formatted here before reuse. The percent result falls
                // back to an empty string when it is null, and both prices go through
                // toPriceDouble and then addComma. discountEnd is copied across, but
                // DiscountLayout never displays it.
                DiscountLayout(
                    BundlePriceState.Discount(
                        discountPercent = state.discountPercent.percent() ?: "",
                        price = state.price.toPriceDouble().addComma(),
                        originalPrice = state.originalPrice.toPriceDouble().addComma(),
                        discountEnd = state.discountEnd,
                    )
                )
            }
            is BundlePriceState.GooglePriceFree -> {
                FreeLayout()
            }
            is BundlePriceState.GooglePriceDiscountHundredPercent -> {
                // A hundred-percent Google discount is still drawn with the discount layout rather
                // than FreeLayout. That means it shows the badge, the price and the struck-out
                // original price instead of the free label.
                DiscountLayout(
                    BundlePriceState.Discount(
                        discountPercent = state.discountPercent.percent() ?: "",
                        price = state.price.toPriceDouble().addComma(),
                        originalPrice = state.originalPrice.toPriceDouble().addComma(),
                        discountEnd = state.discountEnd,
                    )
                )
            }
            is BundlePriceState.GooglePriceNormal -> {
                // A null Google price becomes an empty string. The normal row still renders, and
                // the price resource is filled with that empty argument.
                NormalLayout(
                    BundlePriceState.Normal(
                        price = state.price ?: "",
                    )
                )
            }
            else -> {
            }
        }
    }
}

/**
 * Uses the same red fill background as the discount row. Only the normal row switches to the paper
 * colour.
 */
@Composable
fun FreeLayout() {
    Row(
        modifier = Modifier
            .height(72.dp)
            .fillMaxWidth()
            .background(colorResource(id = R.color.red_05_fill_primary))
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        PintoOpunText(
            text = stringResource(id = R.string.price_label),
            fontSize = 20.sp,
            color = colorResource(
                id = R.color.warm_black_01_label_primary,
            ),
        )
        // The weighted spacer takes all width left over between the two texts. This keeps the free
        // label pinned to the end padding whatever the label length.
        Spacer(Modifier.weight(1f, fill = true))
        PintoOpunText(
            text = stringResource(id = R.string.free_label),
            fontSize = 20.sp,
            color = colorResource(id = R.color.red_01_primary),
        )
    }
}

@Composable
fun DiscountLayout(state: BundlePriceState.Discount) {
    Row(
        modifier = Modifier
            .height(72.dp)
            .fillMaxWidth()
            .background(colorResource(id = R.color.red_05_fill_primary))
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        PintoOpunText(
            text = stringResource(id = R.string.discount_label),
            fontSize = 20.sp,
            color = colorResource(
                id = R.color.warm_black_01_label_primary,
            ),
        )
        Spacer(modifier = Modifier.width(8.dp))
        // The badge sits 8dp after the discount label and wraps its text with 5dp of horizontal
        // padding. Its text is discountPercent passed through percentWithMinus.
        Box(
            modifier = Modifier
                .background(
                    colorResource(id = R.color.red_02_darker),
                    RoundedCornerShape(3.dp)
                ),
            contentAlignment = Alignment.Center
        ) {
            PintoOpunText(
                text = state.discountPercent.percentWithMinus(),
                fontSize = 10.sp,
                color = colorResource(id = R.color.white),
                fontWeight = FontWeight.Bold,
                modifier = Modifier
                    .padding(horizontal = 5.dp)
            )
        }
        // This spacer pushes the price pair to the end of the row. Everything after the badge is
        // then laid out right-aligned.
        Spacer(Modifier.weight(1f, fill = true))
        // The price is inserted as the argument of the explore_item_price resource. originalPrice,
        // by contrast, is shown exactly as passed, so callers must format it themselves. The
        // Google branches do this with addComma, and the preview passes "1,000.00".
        PintoOpunText(
            text = stringResource(id = R.string.explore_item_price, state.price),
            fontSize = 20.sp,
            color = colorResource(id = R.color.red_01_primary),
            fontWeight = FontWeight.Bold
        )
        // Draws the original price smaller, in the tertiary colour, with a line through it. The
        // 8dp padding on all sides spaces it from the discounted price.
        PintoOpunText(
            text = state.originalPrice,
            fontSize = 14.sp,
            color = colorResource(id = R.color.warm_black_03_label_tertiary),
            style = TextStyle(textDecoration = TextDecoration.LineThrough),
            fontWeight = FontWeight.Bold,
            modifier = Modifier.padding(8.dp)
        )
    }
}

/**
 * The normal row has the same shape as the other two rows but a paper background. It shows the
 * price in the primary label colour instead of red.
 */
@Composable
fun NormalLayout(state: BundlePriceState.Normal) {
    Row(
        modifier = Modifier
            .height(72.dp)
            .fillMaxWidth()
            .background(colorResource(id = R.color.paper_01_primary))
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        PintoOpunText(
            text = stringResource(id = R.string.price_label),
            fontSize = 20.sp,
            color = colorResource(
                id = R.color.warm_black_01_label_primary,
            ),
        )
        Spacer(Modifier.weight(1f, fill = true))
        PintoOpunText(
            text = stringResource(id = R.string.explore_item_price, state.price),
            fontSize = 20.sp,
            color = colorResource(id = R.color.warm_black_01_label_primary),
        )
    }
}

/**
 * The Free preview needs no arguments, so it can pass a freshly constructed state.
 */
@Preview(showBackground = true)
@Composable
private fun EbookDetailPriceStateComposablePreviewFree() {
    BundleDetailPriceStateComposable(state = BundlePriceState.Free())
}

@Preview(showBackground = true)
@Composable
private fun EbookDetailPriceStateComposablePreviewDiscount() {
    BundleDetailPriceStateComposable(
        state = BundlePriceState.Discount(
            discountPercent = "30",
            price = "700",
            originalPrice = "1,000.00",
        )
    )
}

@Preview(showBackground = true)
@Composable
private fun EbookDetailPriceStateComposablePreviewDiscountFree() {
    // Even at 100 percent, this preview goes through DiscountLayout, because the state is a plain
    // Discount. The dispatcher only reaches FreeLayout for Free or GooglePriceFree.
    BundleDetailPriceStateComposable(
        state = BundlePriceState.Discount(
            discountPercent = "100",
            price = "700",
            originalPrice = "1,000.00",
        )
    )
}

@Preview(showBackground = true)
@Composable
private fun EbookDetailPriceStateComposablePreviewNormal() {
    // Passes an already comma-formatted price, because NormalLayout does no number formatting of
    // its own.
    BundleDetailPriceStateComposable(state = BundlePriceState.Normal(price = "1,000"))
}
