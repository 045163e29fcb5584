/*
 * Draws a full-width red banner with square top corners and 8dp rounded bottom corners, whose
 * content depends on the sales progress percentage. When progress is above 10 the row shows a sold
 * label, the percentage and a progress bar. Otherwise it shows a bolt icon and a flash-sale label,
 * and isSmall picks which label string is used. The padding and textSize integers are turned into
 * dp and sp units. The previews at the end of the file render both branches.
 */
package co.obdedex.pinto.ui.base.compose.badges

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import co.obdedex.pinto.ui.base.compose.indicator.RoundedLinearProgressIndicator
import co.obdedex.pinto.ui.base.compose.text.PintoOpunText

import core.R

@Composable
fun BadgeFlashSell( modifier: Modifier, progress: Int, padding: Int, textSize: Int, isSmall: Boolean) {
    // Arrangement.Center only shows in the else branch; in the progress branch the weighted bar
    // fills the leftover width, so there is no free space left to center.
    Row(
        modifier.fillMaxWidth()
            .clip(
                RoundedCornerShape(topStart = 0.dp, topEnd = 0.dp, bottomEnd = 8.dp, bottomStart = 8.dp)
            )
            .background(colorResource(R.color.red_01_primary))
            .padding(horizontal = padding.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The cutoff is strict, so a progress of exactly 10 still shows the flash-sale content,
        // and 11 is the first value that shows the bar.
        if (progress > 10) {
            PintoOpunText(
                text = stringResource(R.string.sold_label),
                fontSize = textSize.sp,
                textAlign = TextAlign.Center,
                color = colorResource(R.color.white)
            )
            Spacer(modifier = Modifier.width(4.dp))
            // The percentage text is built by appending a percent sign to the raw integer, so 70
            // becomes "70%".
            PintoOpunText(
                text = progress.toString() + "%",
                fontSize = textSize.sp,
                textAlign = TextAlign.Center,
                color = colorResource(R.color.white)
            )
            Spacer(modifier = Modifier.width(4.dp))
            // weight(1f) lets the bar take whatever row width the two labels and spacers leave
            // free. The percent is divided by 100 to get a fraction, so 70 becomes 0.7f.
            RoundedLinearProgressIndicator(
                modifier = Modifier
                    .height(6.dp)
                    .weight(1f),
                progress = progress.toFloat() / 100.0f,
                progressColor = colorResource(R.color.white),
                shadowColor = colorResource(R.color.whiteAlpha20),
                cornerRadius = 6f,
            )
        } else {
            // Both sub-branches use the same 20dp bolt icon and spacer, and differ only in the
            // label string resource.
            if(isSmall){
            // With a null contentDescription, accessibility services treat the bolt icon as
            // decorative.
            Image(
                modifier = Modifier
                    .width(20.dp)
                    .height(20.dp),
                imageVector = ImageVector.vectorResource(R.drawable.icon_bolt),
                contentDescription = null,
                contentScale = ContentScale.Crop
            )
            Spacer(modifier = Modifier.width(4.dp))
            PintoOpunText(
                text = stringResource(R.string.flash_sale_label),
                fontSize = textSize.sp,
                textAlign = TextAlign.Center,
                color = colorResource(R.color.white)
                )
            }else{
                Image(
                    modifier = Modifier
                        .width(20.dp)
                        .height(20.dp),
                    imageVector = ImageVector.vectorResource(R.drawable.icon_bolt),
                    contentDescription = null,
                    contentScale = ContentScale.Crop
                )
                Spacer(modifier = Modifier.width(4.dp))
                PintoOpunText(
                    text = stringResource(R.string.flash_sale_limited_label),
                    fontSize = textSize.sp,
                    textAlign = TextAlign.Center,
                    color = colorResource(R.color.white)
                )

            }
        }
    }
}

/**
 * Progress 10 does not pass the cutoff, so this preview shows the bolt and the limited flash-sale
 * label.
 */
@Preview
@Composable
private fun Banner() {
    BadgeFlashSell(modifier = Modifier,10,8,10,false)
}

@Preview
@Composable
private fun BannerSmall() {
    // This preview is the same as Banner except that isSmall is true, so it shows the shorter
    // flash-sale label.
    BadgeFlashSell(modifier = Modifier, 10,8,10,true)
}

@Preview
@Composable
private fun Listitem() {
    // Progress 70 passes the cutoff and renders the bar 70% filled, with 16dp side padding and
    // 12sp text.
    BadgeFlashSell(modifier = Modifier,70,16,12,true)
}
