/*
 * Draws a skeleton placeholder for one notification row while real data loads: a shimmering circle
 * on the left and a column of three shimmering bars beside it. All shapes share one fill color,
 * and every box carries its own shimmer modifier rather than one on the whole row.
 */
package co.obdedex.pinto.ui.notification.composable

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.valentinilk.shimmer.shimmer

@Composable
fun NotificationItemLoadingComposable() {
    // Read once per composition so every placeholder shape uses the same fill.
    val loadingColor = colorResource(id = core.R.color.warm_black_05_fill_primary)
    // Only vertical padding is applied, so the row's height is 8 + 74 + 8 = 90dp, set by the text
    // column.
    Row(
        modifier = Modifier.padding(vertical = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The 60dp width and height fix the size, so the circle stays 60dp whatever the later
        // modifiers ask for.
        Box(
            modifier =
                Modifier
                    .shimmer()
                    .background(
                        color = loadingColor,
                        shape = CircleShape,
                    )
                    .height(60.dp)
                    .width(60.dp)
                    .fillMaxWidth(),
        )
        Spacer(
            modifier = Modifier
                .width(8.dp),
        )
        // The row passes on only the width left after the circle and spacer, so on a 360dp parent
        // the full-width bars come out as 360 − 68 = 292dp. The column is three 22dp bars plus two
        // 4dp gaps, 74dp in total, which leaves 7dp above and below the centered circle.
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Box(
                modifier =
                    Modifier
                        .shimmer()
                        .background(
                            color = loadingColor,
                            shape = RoundedCornerShape(4.dp),
                        )
                        .height(22.dp)
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(4.dp)),
            )
            Spacer(
                modifier = Modifier
                    .height(4.dp),
            )
            Box(
                modifier =
                    Modifier
                        .shimmer()
                        .background(
                            color = loadingColor,
                            shape = RoundedCornerShape(4.dp),
                        )
                        .height(22.dp)
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(4.dp)),
            )
            Spacer(
                modifier = Modifier
                    .height(4.dp),
            )
            // Fixed at 70dp, unlike the two full-width bars above it, so this bar reads as a short
            // final line.
            Box(
                modifier =
                    Modifier
                        .shimmer()
                        .background(
                            color = loadingColor,
                            shape = RoundedCornerShape(4.dp),
                        )
                        .height(22.dp)
                        .width(70.dp)
                        .clip(RoundedCornerShape(4.dp)),
            )
        }
    }
}

/**
 * Renders the placeholder on its own for design-time preview.
 */
@PreviewCopyPinto
@Composable
private fun NotificationItemLoadingComposablePreview() {
    NotificationItemLoadingComposable()
}
