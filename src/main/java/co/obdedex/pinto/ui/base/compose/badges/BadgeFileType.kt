/*
 * Renders a short file-type label, such as "PDF" or "EPUB", as white 10sp text on a translucent
 * dark chip with 4dp rounded corners. The caller's modifier comes first in the chain, so any size
 * or offset it sets applies outside the chip. Clip comes before background so the fill takes the
 * rounded shape. Padding comes last and insets the text 5dp on each side only, with no vertical
 * inset.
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

@Composable
fun BadgeFileType(
    type: String,
    modifier: Modifier = Modifier
){
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(4.dp))
            .background(colorResource(id = core.R.color.opacity_black_60))
            .padding(
                horizontal = 5.dp,
                vertical = 0.dp
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The text is shown exactly as passed, with no case change or length limit. A long string
        // widens the chip.
        PintoOpunText(
            text = type,
            color = colorResource(id = core.R.color.white),
            fontSize = 10.sp
        )
    }
}

@Preview
@Composable
private fun PREVIEW_BADGE_BOOK_PDF() {
    BadgeFileType(type = "PDF")
}

@Preview
@Composable
private fun PREVIEW_BADGE_BOOK_EPUB() {
    BadgeFileType(type = "EPUB")
}
