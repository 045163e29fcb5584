/*
 * Draws a small dark badge that shows a book's volume number as a fixed Thai label followed by
 * that number, in white 10 sp text.
 */
package co.obdedex.pinto.ui.base.compose.badges

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import co.obdedex.pinto.ui.base.compose.text.PintoOpunText

/**
 * The caller's modifier comes first in the chain, so any size or offset it sets wraps the clip,
 * background and padding added below; number 221 renders as the label, a space, then 221.
 */
@Composable
fun BadgeBookNumber(
    number: Int,
    modifier: Modifier = Modifier,
) {
    // Only the top-end and bottom-end corners are rounded, so the start edge stays square.
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(topEnd = 4.dp, bottomEnd = 4.dp))
            .background(colorResource(core.R.color.opacity_black_80))
            .padding(horizontal = 6.dp, vertical = 2.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        PintoOpunText(
            text = "เล่ม $number",
            fontSize = 10.sp,
            color = colorResource(core.R.color.white)
        )
    }

}

@Preview
@Composable
private fun PREVIEW_BADGE_BOOK_NUMBER() {
    BadgeBookNumber(221)
}
