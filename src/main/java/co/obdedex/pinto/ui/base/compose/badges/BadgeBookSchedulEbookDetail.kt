/*
 * Draws a full-width 40 dp bar that marks an ebook as scheduled, with a clock icon and a fixed
 * Thai status label at the start and the caller's date text at the end edge. The date is shown
 * exactly as given, with no parsing or formatting.
 */
package co.obdedex.pinto.ui.base.compose.badges

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import co.obdedex.pinto.ui.base.compose.text.PintoOpunText

/**
 * dateString follows the optional modifier, so callers that leave out the modifier must pass it by
 * name, as the preview does.
 */
@Composable
fun BadgeBookSchedulEbookDetail(modifier: Modifier = Modifier, dateString: String) {
    // The weighted spacer takes up all free width, so SpaceBetween has no leftover space to
    // spread. The 20 dp horizontal padding insets the icon and the date from the bar's edges.
    Row(
        modifier = modifier
            .clip(RectangleShape)
            .background(colorResource(core.R.color.paper_01_primary))
            .height(40.dp)
            .fillMaxWidth()
            .padding(horizontal = 20.dp, vertical = 4.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {

        // A 24 dp box with 4 dp padding leaves 16 dp for the drawn icon. The null
        // contentDescription keeps it out of accessibility services.
        Icon(
            imageVector = ImageVector.vectorResource(core.R.drawable.icon_clock),
            contentDescription = null,
            modifier = Modifier
                .width(24.dp)
                .height(24.dp)
                .padding(4.dp),
            tint = colorResource(core.R.color.warm_black_01_label_primary)
        )

        // This spacer uses a fresh Modifier, so the caller's size, padding or background
        // applies only to the row.
        Spacer(modifier = Modifier.width(2.dp))


        PintoOpunText(
            text = "รอเผยแพร่", fontSize = 12.sp,
            color = colorResource(core.R.color.warm_black_01_label_primary)
        )
        // Weight 1 makes this spacer take all space left in the row, pushing the date to the end
        // edge; it starts from a fresh Modifier.
        Spacer(modifier = Modifier.weight(1f))
        PintoOpunText(
            text = dateString,
            fontSize = 12.sp,
            color = colorResource(core.R.color.warm_black_01_label_primary)
        )
    }
}


@Preview
@Composable
private fun Expired() {
    BadgeBookSchedulEbookDetail(dateString = "4 ต.ค. 2023, 16:00 น.")
}
