/*
 * Draws a stateless ranking row. The countdown badge and the buy label are controlled by
 * purchased, which is nullable, and only true counts as bought. The buy label is also hidden by
 * isInMyLibrary or isWriter. priceLabel turns the price state, or the raw price as a fallback,
 * into the label text, and the label is the only part of this card that responds to taps.
 */
package co.obdedex.pinto.ui.base.compose.card

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import co.obdedex.pinto.ui.base.compose.badges.BadgeBookNumber
import co.obdedex.pinto.ui.base.compose.badges.BadgeRating
import co.obdedex.pinto.ui.base.compose.badges.BadgesPromotionBookRanking
import co.obdedex.pinto.ui.base.compose.image.PintoEbookImage
import co.obdedex.pinto.ui.base.compose.text.PintoOpunText
import co.obdedex.pinto.ui.ebookdetail.model.EbookPriceState
import core.R

/**
 * One entry of a ranking list: the rank number, the cover (with the volume number and, on the
 * home ranking, the promotion countdown under it), then title, author, rating and category. A
 * book the user has not bought, has not in the library and did not write shows a buy label that
 * calls onBuyClick; the price label follows the price state.
 */
@Composable
fun EbookRankCard(
    modifier: Modifier = Modifier,
    imageURL: String,
    rank: String,
    title: String,
    author: String,
    ratting: Double,
    type: String,
    productSet: Int? = null,
    purchased: Boolean? = null,
    diffDate: String = "",
    isPastTime: Boolean = false,
    isHomeRanking: Boolean = false,
    price: Double = 0.0,
    isInMyLibrary: Boolean = false,
    isWriter: Boolean = false,
    ebookPriceState: EbookPriceState? = null,
    onBuyClick: () -> Unit = {},
) {
    // The caller's modifier comes first, so a width it sets takes precedence over the 320dp.
    Row(
        modifier = modifier.width(320.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The rank column is a fixed 32dp, so covers and titles line up whatever the width of the
        // rank text.
        PintoOpunText(
            text = rank,
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
            color = colorResource(R.color.warm_black_01_label_primary),
            modifier = Modifier.width(32.dp)
        )
        Box {
            PintoEbookImage(coverImageUrl = imageURL, width = 70.dp, height = 100.dp)
            if (productSet != null) {
                // Here the volume badge is at the top of the cover, leaving the bottom free for
                // the countdown.
                BadgeBookNumber(number = productSet, modifier = Modifier.align(Alignment.TopStart).padding(top = 4.dp))
            }
            // Example: home ranking, diffDate "D" and purchased null shows the countdown.
            // purchased true, an empty diffDate or a non-home list hides it.
            if (isHomeRanking && diffDate.isNotEmpty() && purchased != true) {
                BadgesPromotionBookRanking(modifier = Modifier.align(Alignment.BottomCenter), text = diffDate)
            }
        }
        Spacer(modifier = Modifier.width(12.dp))
        Column(modifier = Modifier.weight(1f)) {
            PintoOpunText(
                text = title,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
                color = colorResource(R.color.warm_black_01_label_primary)
            )
            PintoOpunText(
                text = author,
                fontSize = 12.sp,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                color = colorResource(R.color.warm_black_02_label_secondary)
            )
            Spacer(modifier = Modifier.height(4.dp))
            Row(verticalAlignment = Alignment.CenterVertically) {
                BadgeRating(rating = ratting)
                Spacer(modifier = Modifier.width(8.dp))
                PintoOpunText(
                    text = type,
                    fontSize = 12.sp,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    color = colorResource(R.color.warm_black_02_label_secondary)
                )
            }
            // Example: purchased null, isInMyLibrary false and isWriter false shows the label. Any
            // one of purchased true, isInMyLibrary or isWriter hides it.
            if (purchased != true && !isInMyLibrary && !isWriter) {
                Spacer(modifier = Modifier.height(4.dp))
                // Only this label calls onBuyClick. The rest of the row has no click handling
                // here.
                PintoOpunText(
                    text = priceLabel(ebookPriceState, price),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Bold,
                    color = colorResource(R.color.red_01_primary),
                    modifier = Modifier.clickable(onClick = onBuyClick)
                )
            }
        }
    }
}

@Composable
private fun priceLabel(ebookPriceState: EbookPriceState?, price: Double): String =
    when (ebookPriceState) {
        is EbookPriceState.Free, is EbookPriceState.GooglePriceFree -> stringResource(R.string.free_label)
        is EbookPriceState.Normal -> ebookPriceState.price
        is EbookPriceState.Discount -> ebookPriceState.price
        is EbookPriceState.GooglePriceState -> ebookPriceState.price ?: price.toString()
        else -> price.toString()
    }
