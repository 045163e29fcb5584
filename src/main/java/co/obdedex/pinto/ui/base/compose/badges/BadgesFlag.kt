/*
 * Renders a numbered flag badge: the flag drawable sits in a Box with the number drawn over it,
 * aligned to the top center. The text is bold, 22sp and white, so it depends on the flag image
 * behind it for contrast.
 */
package co.obdedex.pinto.ui.base.compose.badges

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp

import co.obdedex.core.R as CoreR
import co.obdedex.pinto.ui.base.compose.text.PintoLannaText

@Composable
fun BadgesFlag(
    number: String,
    modifier: Modifier = Modifier,
) {

    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopCenter
    ) {

        Image(
            painter = painterResource(id = CoreR.drawable.icon_explore_badge_flag),
            contentDescription = null
        )

        // Declared after the Image, so it stacks on top; the number string is shown as given, with
        // no formatting or length limit.
        PintoLannaText(
            text = number,
            fontSize = 22.sp,
            fontWeight = FontWeight.Bold,
            color = colorResource(id = CoreR.color.white)
        )

    }

}

@Composable
@Preview(showBackground = true)
fun BadgesFlagPreview() {
    BadgesFlag(number = "1")
}
