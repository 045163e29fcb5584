/*
 * Draws a row of five star images for a float rating by rounding it to a whole number of filled
 * stars; the rest are empty, and the caller sets the star size and the gap between stars.
 */
package co.obdedex.pinto.ui.base.compose.rating

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import core.R

/**
 * Five read-only stars: as many filled stars as the rating rounds to, the rest empty.
 */
@Composable
fun PintoRatingBar(
    rating: Float,
    starSize: Dp = 16.dp,
    spaceBetweenStar: Dp = 4.dp,
    modifier: Modifier = Modifier,
) {
    // Math.round on a Float rounds half up, so 3.5 fills 4 stars and 3.49 fills 3. coerceIn keeps
    // a negative rating at 0 and anything above 5 at 5, so the count never passes the five stars
    // drawn.
    val filled = Math.round(rating).coerceIn(0, 5)
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(spaceBetweenStar),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Indexes start at 1, so index <= filled lights exactly filled stars: with filled 0 all
        // five are empty, and with 5 all are filled.
        for (index in 1..5) {
            Image(
                painter = painterResource(
                    id = if (index <= filled) R.drawable.rating_fill else R.drawable.rating_empty
                ),
                contentDescription = null,
                modifier = Modifier.size(starSize)
            )
        }
    }
}
