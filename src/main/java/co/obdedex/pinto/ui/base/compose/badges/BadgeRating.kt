/*
 * Draws a small rating badge: a 14dp star icon followed by the rating text, centered in one row. A
 * rating counts as present only when it is non-null and not 0.0; that single test, repeated in
 * three places, picks the star tint, the text and the text color.
 */
package co.obdedex.pinto.ui.base.compose.badges

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import co.obdedex.core.R as CoreR
import co.obdedex.core.extension.addOneDecimal
import co.obdedex.pinto.ui.base.compose.text.PintoOpunText

@Composable
fun BadgeRating(
    rating: Double?,
    modifier: Modifier = Modifier,
) {

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {

        // The caller's modifier is applied to the Row only; the icon keeps its own size and
        // padding.
        Image(
            painter = painterResource(CoreR.drawable.icon_star_fill),
            contentDescription = null,
            modifier = Modifier
                .size(14.dp, 14.dp)
                .padding(
                    bottom = 2.dp
                ),
            colorFilter = if (rating != null && rating != 0.0) {
                // Present rating: the star takes the primary red tint.
                ColorFilter.tint(
                    colorResource(id = CoreR.color.red_01_primary)
                )
            } else {
                // Null and 0.0 both land here, so a missing rating and a zero rating look
                // identical.
                ColorFilter.tint(
                    colorResource(id = CoreR.color.warm_black_03_label_tertiary)
                )
            },
        )

        // Present ratings are formatted by addOneDecimal in the primary label color; null or 0.0
        // shows the literal "0" in the tertiary color, matching the gray star.
        PintoOpunText(
            text = if (rating != null && rating != 0.0) rating.addOneDecimal() else "0",
            fontSize = 12.sp,
            color = colorResource(
                id = if (rating != null && rating != 0.0) CoreR.color.warm_black_01_label_primary
                else CoreR.color.warm_black_03_label_tertiary
            )
        )

    }

}

@Preview
@Composable
private fun PREVIEW_BADGE_RATING_NORMAL() {

    BadgeRating(
        rating = 4.0
    )

}

@Preview
@Composable
private fun PREVIEW_BADGE_RATING_EMPTY() {

    // 0.0 takes the empty branch, so this renders exactly like the null preview.
    BadgeRating(
        rating = 0.0
    )

}

@Preview
@Composable
private fun PREVIEW_BADGE_RATING_NULL() {

    BadgeRating(
        rating = null
    )

}
