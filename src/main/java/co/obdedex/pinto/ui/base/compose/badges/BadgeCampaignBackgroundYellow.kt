/*
 * Draws a full-width card with 8dp rounded corners, a 1dp outline and 8dp inner padding, and lays
 * out whatever the caller's content emits in one row that starts at the left and is centred
 * vertically. The content lambda has no RowScope receiver, but it is invoked inside the Row, so
 * each element it emits becomes a row child. badgeCampaignContent relies on this to place its 15dp
 * icon, 6dp spacer and bold 12sp label side by side.
 */
package co.obdedex.pinto.ui.base.compose.badges

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import co.obdedex.pinto.ui.base.compose.text.PintoOpunText
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.obdedex.epubreader.R
import core.R as CoreR

@Composable
fun BadgeCampaignBackgroundYellow(
    content: @Composable () -> Unit
) {

    // The fill and the outline are drawn before the padding, so the 8dp inset falls inside the
    // painted area. Both use the same 8dp radius so the outline follows the fill's corners
    // exactly. With fillMaxWidth first, the card spans its parent's full width whatever the
    // content's size.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = colorResource(id = core.R.color.paper_06_fill_secondary),
                shape = RoundedCornerShape(8.dp)
            )
            .border(
                width = 1.dp,
                color = colorResource(id = core.R.color.paper_02_darker),
                shape = RoundedCornerShape(8.dp)
            )
            .padding(8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Children are placed in call order from the start edge. Extra width stays empty on the
        // right because of Arrangement.Start.
        content()
    }

}

@Preview
@Composable
private fun BadgeCampaignBackgroundYellowPreview() {
    // Shows the container with a single default-styled text child, which checks the frame on its
    // own.
    BadgeCampaignBackgroundYellow {
        PintoOpunText(text = "click blue")
    }
}

// Badge content: gold coin icon followed by the bold campaign label.
internal val badgeCampaignContent: @Composable () -> Unit = {
    Image(
        painterResource(R.drawable.ic_gold_coin),
        contentDescription = null,
        modifier = Modifier
            .width(15.dp)
            .height(15.dp)
    )
    Spacer(modifier = Modifier.width(6.dp))
    PintoOpunText(
        text = stringResource(CoreR.string.ebook_detail_review_badge_campaign_label),
        color = colorResource(CoreR.color.warm_black_01_label_primary),
        fontSize = 12.sp,
        fontWeight = FontWeight.Bold
    )
}
