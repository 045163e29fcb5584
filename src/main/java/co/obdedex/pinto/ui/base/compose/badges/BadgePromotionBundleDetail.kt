/*
 * Draws a red promotion badge for a bundle. It shows either a countdown with an optional
 * sold-percentage row, or a single expired banner. The public entry point checks the diffDate text
 * and routes it to the expired banner or to the private detail layout. The detail layout splits
 * diffDate on colons into day, hours, minutes and seconds boxes drawn by TimerText, with
 * ColonSeparator between them, and adds a limited-stock row driven by isLimited and percent. Every
 * value comes from parameters and nothing is remembered, so the timer only changes when the caller
 * recomposes with a new diffDate.
 */
package co.obdedex.pinto.ui.base.compose.badges

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import co.obdedex.pinto.ui.base.compose.text.PintoOpunText
import core.R

/**
 * Public entry point: percent only has an effect when isLimited is also true, and unlimitedDate
 * hides the whole countdown row content.
 */
@Composable
fun BadgesPromotionBundleDetail(
    modifier: Modifier = Modifier,
    diffDate: String,
    isPromotionFree: Boolean = false,
    isLimited: Boolean = false,
    percent: Int? = null,
    unlimitedDate: Boolean = false
) {
    // The match is exact, so the marker text with extra spaces falls through to the countdown
    // layout, as does an empty string.
    if (diffDate == "หมดอายุ")
        BadgesPromotionBundleDetailExpired()
    else
        BadgePromotionBundleDetail(modifier, diffDate, isPromotionFree, isLimited, percent, unlimitedDate)
}

@Composable
private fun BadgePromotionBundleDetail(
    modifier: Modifier,
    diffDate: String,
    isPromotionFree: Boolean,
    isLimited: Boolean,
    percent: Int?,
    unlimitedDate: Boolean
){
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(colorResource(R.color.red_01_primary))
            .padding(horizontal = 16.dp, vertical = 4.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The 40dp height applies only while the countdown is drawn; with unlimitedDate the row is
        // empty and takes no fixed height.
        Row(
            modifier = Modifier
                .clip(RectangleShape)
                .then(if (!unlimitedDate) Modifier.height(40.dp) else Modifier),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            if (!unlimitedDate) {
                // A limited badge with a known percent gets a 24dp bolt icon; every other case
                // gets a 14dp clock.
                Image(
                    imageVector = ImageVector.vectorResource(
                        if (isLimited && percent != null) R.drawable.icon_bolt else R.drawable.icon_clock
                    ),
                    contentDescription = null,
                    modifier = Modifier
                        .width(if (isLimited && percent != null) 24.dp else 14.dp)
                        .height(if (isLimited && percent != null) 24.dp else 14.dp),
                    contentScale = ContentScale.Crop
                )

                Spacer(Modifier.width(2.dp))

                // The label resource depends only on isPromotionFree, independent of the limited
                // state.
                PintoOpunText(
                    text = stringResource(
                        if (isPromotionFree) R.string.promotion_free_will_expired_in else R.string.promotion_price_will_expired_in
                    ),
                    fontSize = 12.sp,
                    color = colorResource(R.color.white)
                )

                // The weighted spacer takes the free width between the label and the timer,
                // pushing the timer boxes toward the row's end.
                Spacer(modifier = Modifier.weight(1f))

                // Segments are not trimmed, so "2,520 วัน : 22 : 12 : 00" yields four parts that
                // keep their surrounding spaces, and those spaces are shown inside the boxes.
                val splitDate = diffDate.split(":")

                // These defaults fill whichever units the split text does not supply.
                var day = "0 วัน"
                var hours = "00"
                var minutes = "00"
                var seconds = "00"

                // Parts are assigned from the smallest unit upward: "22 : 12 : 00" has three
                // parts, so day keeps its default. An empty diffDate splits into one empty part,
                // which leaves seconds blank. Five or more parts match no branch, so all four
                // defaults are shown.
                when (splitDate.size) {
                    1 -> {
                        seconds = splitDate[0]
                    }

                    2 -> {
                        minutes = splitDate[0]
                        seconds = splitDate[1]
                    }

                    3 -> {
                        hours = splitDate[0]
                        minutes = splitDate[1]
                        seconds = splitDate[2]
                    }

                    4 -> {
                        day = splitDate[0]
                        hours = splitDate[1]
                        minutes = splitDate[2]
                        seconds = splitDate[3]
                    }
                }

                // Day boxes size to their content because the day text varies in length. The other
                // three units get a fixed 20dp text width so changing digits do not shift the
                // layout.
                TimerText(day, Modifier)
                ColonSeparator(Modifier)
                TimerText(hours, Modifier.width(20.dp))
                ColonSeparator(Modifier)
                TimerText(minutes, Modifier.width(20.dp))
                ColonSeparator(Modifier)
                TimerText(seconds, Modifier.width(20.dp))
            }
        }

        // The second row exists only for a limited promotion with a known percent, so isLimited is
        // always true inside it.
        if(isLimited && percent != null){
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The icon appears here only when unlimitedDate has emptied the first row, so the
                // bolt is not drawn twice.
                if (unlimitedDate) {
                    Image(
                        imageVector = ImageVector.vectorResource(
                            if (isLimited) R.drawable.icon_bolt else R.drawable.icon_clock
                        ),
                        contentDescription = null,
                        modifier = Modifier
                            .width(if (isLimited) 24.dp else 14.dp)
                            .height(if (isLimited) 24.dp else 14.dp),
                        contentScale = ContentScale.Crop
                    )
                }
                // A percent above 10 shows the sold text and a bar; 10 or less, such as 5, shows
                // the flash-sale label instead.
                if(percent > 10){
                    PintoOpunText(
                        text = "ขายแล้ว $percent%",
                        fontSize = 12.sp,
                        color = colorResource(R.color.white)
                    )

                    Spacer(Modifier.width(4.dp))
                    // Progress is percent divided by 100, so 55 fills 0.55 of the bar; the value
                    // is not clamped before this.
                    LinearProgressIndicator(
                        progress = percent / 100f,
                        modifier = Modifier
                            .fillMaxWidth(1f)
                            .height(6.dp)
                            .clip(RoundedCornerShape(6.dp)),
                        color = Color.White
                    )
                } else {
                    // This fallback label is centred and replaces both the sold text and the bar.
                    PintoOpunText(
                        text = stringResource(R.string.flash_sale_limited_label),
                        fontSize = 12.sp,
                        textAlign = TextAlign.Center,
                        color = colorResource(R.color.white)
                    )
                }
            }
        }
    }
}

/**
 * Fixed-height, full-width banner also reachable directly; its only content is one centred
 * message.
 */
@Composable
fun BadgesPromotionBundleDetailExpired(modifier: Modifier = Modifier) {
    Row(
        modifier = modifier
            .clip(RectangleShape)
            .background(colorResource(R.color.red_01_primary))
            .height(40.dp)
            .fillMaxWidth()
            .padding(horizontal = 20.dp, vertical = 4.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {

        // Weight 1f stretches the text across the padded row so the centre alignment spans the
        // whole banner.
        PintoOpunText(
            text = stringResource(R.string.promotion_expired),
            modifier = Modifier.weight(1f),
            fontSize = 12.sp,
            textAlign = TextAlign.Center,
            color = colorResource(R.color.white)
        )
    }
}

/**
 * The modifier argument goes to the inner text, not the rounded box, so width constraints size the
 * text while the box pads around it.
 */
@Composable
private fun TimerText(text: String, modifier: Modifier = Modifier) {
    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(6.dp))
            .background(colorResource(R.color.red_06_fill_secondary))
            .padding(horizontal = 8.dp, vertical = 2.dp)
            .wrapContentSize(),
        contentAlignment = Alignment.Center
    ) {
        // maxLines 1 keeps a long day value from wrapping inside its box.
        PintoOpunText(
            text = text,
            modifier = modifier,
            fontSize = 12.sp,
            textAlign = TextAlign.Center,
            color = colorResource(R.color.red_01_primary),
            maxLines = 1
        )
    }
}

/**
 * Adds 4dp on each side to whatever modifier the caller passes, so every separator keeps equal
 * spacing from the boxes.
 */
@Composable
private fun ColonSeparator(modifier: Modifier = Modifier) {
    PintoOpunText(
        text = stringResource(R.string.promotion_timer_separator),
        modifier = modifier.padding(horizontal = 4.dp),
        fontSize = 12.sp,
        textAlign = TextAlign.Center,
        color = colorResource(R.color.white)
    )
}

// ===== Preview =====

@Preview(
    widthDp = 500,
    showBackground = true
)
@Composable
private fun Expired() {
    BadgesPromotionBundleDetailExpired(Modifier)
}
@Preview(
    widthDp = 500,
    showBackground = true
)
@Composable
private fun NormalCase() {
    // Four colon-separated parts take the normal countdown path with a clock icon and no second
    // row.
    BadgesPromotionBundleDetail(
        modifier = Modifier,
        diffDate = "2,520 วัน : 22 : 12 : 00"
    )
}

@Preview(
    widthDp = 500,
    showBackground = true
)
@Composable
private fun NormalCaseWithLimited() {
    // Percent 55 is above 10, so the sold text and a bar at 0.55 appear under the countdown.
    BadgesPromotionBundleDetail(
        modifier = Modifier,
        diffDate = "2,520 วัน : 22 : 12 : 00",
        isLimited = true,
        percent = 55
    )
}
@Preview(
    widthDp = 500,
    showBackground = true
)
@Composable
private fun NormalCaseWithLimited2() {
    // unlimitedDate empties the first row, so the bolt moves into the second row beside the sold
    // bar.
    BadgesPromotionBundleDetail(
        modifier = Modifier,
        diffDate = "2,520 วัน : 22 : 12 : 00",
        isLimited = true,
        percent = 55,
        unlimitedDate = true
    )
}

@Preview(
    widthDp = 500,
    showBackground = true
)
@Composable
private fun NormalCaseWithLimited3() {
    // Percent 5 is at most 10, so the flash-sale label replaces the bar.
    BadgesPromotionBundleDetail(
        modifier = Modifier,
        diffDate = "2,520 วัน : 22 : 12 : 00",
        isLimited = true,
        percent = 5,
        unlimitedDate = true
    )
}

@Preview(
    widthDp = 500,
    showBackground = true
)
@Composable
private fun NoDay() {
    // Three parts leave day at its default while hours, minutes and seconds come from the text.
    BadgesPromotionBundleDetail(
        modifier = Modifier,
        diffDate = "22 : 12 : 00"
    )
}

@Preview(
    widthDp = 500,
    showBackground = true
)
@Composable
private fun Blank() {
    // An empty diffDate splits into one empty part, giving a blank seconds box and defaults for
    // the other units.
    BadgesPromotionBundleDetail(
        modifier = Modifier,
        diffDate = ""
    )
}
