/*
 * Draws a small red badge with a clock icon followed by caller-supplied text, and previews it with
 * two sample labels. Only the bottom corners are rounded, so the badge sits flat against whatever
 * is above it, and the icon and text are centered with a fixed gap between them.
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
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import co.obdedex.pinto.ui.base.compose.text.PintoOpunText

@Composable
fun BadgesPromotionBookRanking(
    modifier: Modifier,
    text: String
) {
    // Modifier order matters here: clip comes before background so the red fill follows the
    // rounded shape, and padding comes after background so the 2dp inset stays inside the red
    // area.
    Row(
        modifier = modifier
            .wrapContentSize()
            .clip(RoundedCornerShape(0.dp, 0.dp, 4.dp, 4.dp))
            .background(colorResource(core.R.color.red_01_primary))
            .padding(2.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null contentDescription makes accessibility services skip the icon, so only the text
        // is announced.
        Image(
            imageVector = ImageVector.vectorResource(id = core.R.drawable.icon_clock),
            contentDescription = null,
            modifier = Modifier
                .width(14.dp)
                .height(14.dp),
            contentScale = ContentScale.Crop
        )

        Spacer(modifier = Modifier.width(2.dp))

        // The badge has no fixed width, so it grows or shrinks with the length of the text.
        PintoOpunText(
            text = text,
            fontSize = 10.sp,
            color = colorResource(core.R.color.white)
        )
    }
}


@Preview
@Composable
private fun Expired() {
    BadgesPromotionBookRanking(
        modifier = Modifier,
        text = "หมดอายุ"
    )
}

@Preview
@Composable
private fun Minutes() {
    BadgesPromotionBookRanking(
        modifier = Modifier,
        text = "55 นาที"
    )
}
