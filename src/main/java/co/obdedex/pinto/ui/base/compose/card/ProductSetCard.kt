/*
 * Renders a fixed-width card for a product set: a cover image on top, the set's name on one line,
 * then a row with the book count and an optional discount badge. The caller passes all text
 * already formatted as strings, and the card shows it as given. Two previews show the card with
 * and without the badge.
 */
package co.obdedex.pinto.ui.base.compose.card

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import co.obdedex.pinto.ui.base.compose.image.PintoEbookImage
import co.obdedex.pinto.ui.base.compose.text.PintoOpunText

import core.R

/**
 * bookCount is displayed verbatim, so callers must include any unit text themselves; isDiscount
 * defaults to false, which hides the badge.
 */
@Composable
fun ProductSetCard(
    coverImage: String,
    productSetName: String,
    bookCount: String,
    isDiscount: Boolean = false,
) {
    // The 290 dp width matches the image width below, so the image spans the whole card, while the
    // height grows with the content.
    Column(
        modifier = Modifier
            .width(290.dp)
            .wrapContentHeight()
            .background(colorResource(R.color.bg_base)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The image is given the card's full 290 dp width with a fixed 132 dp height and an 8 dp
        // corner radius.
        PintoEbookImage(
            coverImageUrl = coverImage,
            width = 290.dp,
            height = 132.dp,
            radius = 8.dp
        )

        // Limited to one line, so a name wider than the card is cut with an ellipsis rather than
        // pushing the row below further down.
        PintoOpunText(
            text = productSetName,
            modifier = Modifier.wrapContentHeight(),
            fontSize = 14.sp,
            color = colorResource(R.color.warm_black_01_label_primary),
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )

        // Items start at the leading edge and are centred vertically, so the 10 sp badge lines up
        // with the 14 sp count.
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            PintoOpunText(
                text = bookCount,
                fontSize = 14.sp,
                textAlign = TextAlign.Center,
                color = colorResource(R.color.warm_black_02_label_secondary),
            )

            // The 4 dp gap is added even when no badge follows, which leaves trailing space after
            // the count.
            Spacer(Modifier.width(4.dp))

            // When false, nothing is emitted here, so the row holds only the count and the spacer.
            if (isDiscount) {
                // Background comes before padding, so the red rounded fill also covers the 5 dp
                // side padding; with zero vertical padding, the badge is only as tall as its text.
                val modifier = Modifier
                    .background(
                        color = colorResource(R.color.red_01_primary),
                        shape = RoundedCornerShape(3.dp)
                    )
                    .padding(
                        horizontal = 5.dp,
                        vertical = 0.dp,
                    )
                // The label comes from the discount string resource, so it follows the current
                // locale.
                PintoOpunText(
                    text = stringResource(R.string.discount),
                    fontSize = 10.sp,
                    textAlign = TextAlign.Center,
                    color = colorResource(R.color.white),
                    modifier = modifier,
                )
            }
        }
    }
}

/**
 * Preview of the default case, without the badge.
 */
@Preview(showBackground = true)
@Composable
fun ProductSetCardPreview() {
    ProductSetCard(
        coverImage = "coverImage",
        productSetName = "\u0e21\u0e38\u0e21\u0e21\u0e2d\u0e07\u0e19\u0e31\u0e01\u0e2d\u0e48\u0e32\u0e19\u0e1e\u0e23\u0e30\u0e40\u0e08\u0e49\u0e32 \u0e2b\u0e32\u0e01\u0e0a\u0e37\u0e48\u0e2d\u0e22\u0e32\u0e27\u0e21\u0e32\u0e01\u0e01\u0e01\u0e01\u0e15\u0e31\u0e14\u0e08\u0e38\u0e14\u0e14\u0e14\u0e14\u0e14\u0e14\u0e14\u0e14\u0e14\u0e14\u0e14\u0e14\u0e14\u0e14\u0e14\u0e14\u0e14",
        bookCount = "10 \u0e40\u0e25\u0e48\u0e21"
    )
}

/**
 * Same inputs as the first preview but with isDiscount set to true, so the two cards can be
 * compared side by side.
 */
@Preview(showBackground = true)
@Composable
fun ProductSetCardDiscountPreview() {
    ProductSetCard(
        coverImage = "coverImage",
        productSetName = "\u0e21\u0e38\u0e21\u0e21\u0e2d\u0e07\u0e19\u0e31\u0e01\u0e2d\u0e48\u0e32\u0e19\u0e1e\u0e23\u0e30\u0e40\u0e08\u0e49\u0e32 \u0e2b\u0e32\u0e01\u0e0a\u0e37\u0e48\u0e2d\u0e22\u0e32\u0e27\u0e21\u0e32\u0e01\u0e01\u0e01\u0e01\u0e15\u0e31\u0e14\u0e08\u0e38\u0e14\u0e14\u0e14\u0e14\u0e14\u0e14\u0e14\u0e14\u0e14\u0e14\u0e14\u0e14\u0e14\u0e14\u0e14\u0e14\u0e14",
        bookCount = "10 \u0e40\u0e25\u0e48\u0e21",
        isDiscount = true,
    )
}
