package co.obdedex.pinto.ui.wishlist.ui

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import co.obdedex.pinto.ui.base.compose.text.PintoOpunText
import co.obdedex.pinto.ui.ebookdetail.model.EbookPriceState
import com.google.accompanist.flowlayout.FlowCrossAxisAlignment
import com.google.accompanist.flowlayout.FlowRow
import core.R

/**
 * Price button of an ebook card or wishlist row: "Free", the price, or the discount with the
 * original price struck through. A blocked ebook or the writer's own ebook shows the price
 * without the click. A null state shows nothing. isShowBadgePromotion and showCountDown ask for
 * the promotion badge, which the cards draw themselves above the price.
 */
@Composable
fun EbookPriceComposable(
    priceState: EbookPriceState?,
    isBlocked: Boolean = false,
    isShowBadgePromotion: Boolean = false,
    showCountDown: Boolean = false,
    isWriter: Boolean = false,
    onClickPurchase: () -> Unit = {},
    onClick: () -> Unit = onClickPurchase,
) {
    // Each state gives the main price, the struck-through original price and the discount percent;
    // the last two stay null when there is no discount. when takes the first branch that matches,
    // so keep the specific Google states above GooglePriceState. A 100% Google discount shows the
    // free label but keeps its original price and percent. A GooglePriceState with no price shows
    // an empty text. Any state not listed draws nothing, as null does.
    val (price, originalPrice, discountPercent) = when (priceState) {
        null -> return
        is EbookPriceState.Free, is EbookPriceState.GooglePriceFree ->
            Triple(stringResource(R.string.free_label), null, null)
        is EbookPriceState.Normal -> Triple(priceState.price, null, null)
        is EbookPriceState.Discount ->
            Triple(priceState.price, priceState.originalPrice, priceState.discountPercent)
        is EbookPriceState.GooglePriceDiscount ->
            Triple(priceState.price, priceState.originalPrice, priceState.discountPercent)
        is EbookPriceState.GooglePriceDiscountHundredPercent ->
            Triple(stringResource(R.string.free_label), priceState.originalPrice, priceState.discountPercent)
        is EbookPriceState.GooglePriceState -> Triple(priceState.price ?: "", null, null)
        else -> return
    }
    // A blocked ebook or the writer's own ebook gets tertiary border and text and no click, but
    // its price still shows.
    val isClickable = !isBlocked && !isWriter
    // FlowRow puts a text that doesn't fit beside the others on the next line, so each stays whole in a narrow card.
    FlowRow(
        modifier = Modifier
            .border(
                1.dp,
                colorResource(if (isClickable) R.color.warm_black_01_label_primary else R.color.warm_black_03_label_tertiary),
                RoundedCornerShape(6.dp)
            )
            .clickable(enabled = isClickable, onClick = onClick)
            .padding(horizontal = 8.dp, vertical = 2.dp),
        mainAxisSpacing = 4.dp,
        crossAxisAlignment = FlowCrossAxisAlignment.Center
    ) {
        // The percent is formatted into the string resource and the "%" is appended afterwards,
        // outside the resource.
        if (discountPercent != null) {
            PintoOpunText(
                text = stringResource(R.string.feed_discount_price, discountPercent) + "%",
                fontSize = 12.sp,
                color = colorResource(R.color.red_01_primary),
                maxLines = 1
            )
        }
        // Drawn only for discounted states, between the percent and the new price.
        if (originalPrice != null) {
            PintoOpunText(
                text = originalPrice,
                fontSize = 12.sp,
                color = colorResource(R.color.warm_black_03_label_tertiary),
                maxLines = 1,
                style = TextStyle(textDecoration = TextDecoration.LineThrough)
            )
        }
        // The main price is larger than the discount texts and greys out with the border when the
        // price can't be clicked.
        PintoOpunText(
            text = price,
            fontSize = 14.sp,
            color = colorResource(if (isClickable) R.color.warm_black_01_label_primary else R.color.warm_black_03_label_tertiary),
            maxLines = 1
        )
    }
}

/**
 * The form the cover card calls, with the state as state and the click as onPurchase.
 */
@Composable
fun EbookPriceComposable(
    state: EbookPriceState?,
    isDiscount: Boolean,
    isWriter: Boolean = false,
    onPurchase: () -> Unit,
) {
    // isBlocked is left false, so this form is clickable unless isWriter is set. onPurchase also
    // becomes onClick through that parameter's default.
    EbookPriceComposable(priceState = state, isShowBadgePromotion = isDiscount, isWriter = isWriter, onClickPurchase = onPurchase)
}
