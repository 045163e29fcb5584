/*
 * Draws a small red badge with rounded corners that shows a leading icon and then white 10sp text,
 * for promotion countdowns or flash-sale labels. The caller supplies the text as it should appear,
 * and the isFlashSell flag only swaps the icon between a 20dp bolt and a 14dp clock.
 */
package co.obdedex.pinto.ui.base.compose.badges

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import co.obdedex.pinto.ui.base.compose.text.PintoOpunText
import core.R

/**
 * Preview of the default clock-icon variant with a fixed text label.
 */
@Preview(showSystemUi = true)
@Composable
private fun Expired() {
    BadgesPromotionBookBanner(
        modifier = Modifier,
        text = "หมดอายุ",
    )
}

/**
 * Preview with a time string, showing that the text is displayed exactly as passed in.
 */
@Preview(showSystemUi = true)
@Composable
private fun Minutes() {
    BadgesPromotionBookBanner(
        modifier = Modifier,
        text = "09:19:11",
    )
}

@Composable
fun BadgesPromotionBookBanner(
    modifier: Modifier,
    isFlashSell: Boolean = false,
    text: String,
) {
    // Modifier order matters here: clip comes before background so the red fill gets the rounded
    // corners, and padding comes last so the inset sits inside the colored area. The 26dp height
    // minus 2dp of padding at top and bottom leaves 22dp for content.
    Row(
        modifier = modifier
            .height(26.dp)
            .wrapContentWidth(Alignment.CenterHorizontally)
            .clip(RoundedCornerShape(8.dp))
            .background(colorResource(R.color.red_01_primary))
            .padding(horizontal = 4.dp, vertical = 2.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The 20dp bolt and the 14dp clock both fit inside the 22dp content height.
        if (isFlashSell) {
            Image(
                modifier = Modifier
                    .width(20.dp)
                    .height(20.dp),
                contentScale = ContentScale.Crop,
                imageVector = ImageVector.vectorResource(R.drawable.icon_bolt),
                contentDescription = null,
            )
        } else {
            Image(
                modifier = Modifier
                    .width(14.dp)
                    .height(14.dp),
                contentScale = ContentScale.Crop,
                imageVector = ImageVector.vectorResource(R.drawable.icon_clock),
                contentDescription = null,
            )
        }
        // Keeps a 2dp gap between the icon and the text.
        Spacer(modifier = Modifier.width(2.dp))
        PintoOpunText(
            text = text,
            fontSize = 10.sp,
            textAlign = TextAlign.Center,
            color = colorResource(R.color.white),
        )
    }
}
