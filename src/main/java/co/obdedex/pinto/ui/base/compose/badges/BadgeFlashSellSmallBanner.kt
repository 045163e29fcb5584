/*
 * Draws a full-width red strip, 20dp tall, with only its bottom corners rounded, holding a bolt
 * icon and the fixed word "Flashsale" side by side in the centre. Callers choose the outer
 * modifier and the text size in sp. The two previews show it at 10 and 12.
 */
package co.obdedex.pinto.ui.base.compose.badges

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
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

@Composable
fun BadgeFlashSellSmallBanner(modifier: Modifier, textSize: Int) {

    // The caller's modifier comes first in the chain, so any size it sets constrains the
    // fillMaxWidth and 20dp height that follow.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(20.dp)
            .clip(
                RoundedCornerShape(
                    bottomEnd = 8.dp, bottomStart = 8.dp
                )
            )
            .background(colorResource(id = R.color.red_01_primary)),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center
    ) {
        // The 16dp icon fits inside the 20dp row. Crop fills the 16dp box and trims the image's
        // edges if its aspect ratio differs.
        Image(
            imageVector = ImageVector.vectorResource(id = R.drawable.icon_bolt),
            contentDescription = null,
            modifier = Modifier.width(16.dp).height(16.dp),
            contentScale = ContentScale.Crop
        )

        Spacer(modifier = Modifier.width(2.dp))

        // An Int textSize such as 10 becomes 10.sp here, so the label scales with the user's
        // font-size setting.
        PintoOpunText(
            text = "Flashsale",
            fontSize = textSize.sp,
            textAlign = TextAlign.Center,
            color = colorResource(id = R.color.white),
        )

    }
}

@Preview
@Composable
private fun Banner() {
    BadgeFlashSellSmallBanner(modifier = Modifier, textSize = 10)
}

@Preview
@Composable
private fun Listitem() {
    BadgeFlashSellSmallBanner(modifier = Modifier, textSize = 12)
}
