/*
 * Provides three stateless red badges that draw caller-formatted text. BadgePromotionBookCover
 * chooses its width and whether to show the clock icon from the promotion type.
 * BadgesPromotionWishList and BadgesWaitPromotionEbookDetail always show the clock icon. The wait
 * badge also picks its label from isFreeOriginal and its text colour from enable.
 */
package co.obdedex.pinto.ui.base.compose.badges

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import co.obdedex.pinto.ui.base.compose.text.PintoOpunText
import core.R

/**
 * Red promotion badge laid over a book cover. The CLOCK types lead the text with a clock icon;
 * NORMAL_98 and NORMAL_104 fix the badge width to that many dp.
 */
@Composable
fun BadgePromotionBookCover(
    modifier: Modifier = Modifier,
    badgesPromotionType: BadgesPromotionType = BadgesPromotionType.NORMAL,
    text: String,
) {
    // Any type other than NORMAL_98 and NORMAL_104 adds no width, so the badge sizes to its
    // content.
    val widthModifier = when (badgesPromotionType) {
        BadgesPromotionType.NORMAL_98 -> Modifier.width(98.dp)
        BadgesPromotionType.NORMAL_104 -> Modifier.width(104.dp)
        else -> Modifier
    }
    // The caller's modifier comes first, so a width it sets takes precedence over the 98 or 104
    // dp. clip comes before background so the red fill has rounded corners, and padding comes
    // after background so the padding stays inside the red area. The height is always 20dp.
    Row(
        modifier = modifier
            .then(widthModifier)
            .height(20.dp)
            .clip(RoundedCornerShape(4.dp))
            .background(colorResource(R.color.red_01_primary))
            .padding(horizontal = 4.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Only CLOCK and CLOCK_NORMAL get the icon. The fixed-width types NORMAL_98 and NORMAL_104
        // never show it.
        if (badgesPromotionType == BadgesPromotionType.CLOCK ||
            badgesPromotionType == BadgesPromotionType.CLOCK_NORMAL
        ) {
            Image(
                modifier = Modifier.size(12.dp),
                imageVector = ImageVector.vectorResource(R.drawable.icon_clock),
                contentDescription = null,
            )
            Spacer(modifier = Modifier.width(2.dp))
        }
        // The text is limited to one line, so with a fixed width, text that is too long cannot
        // wrap to a second line.
        PintoOpunText(
            text = text,
            fontSize = 10.sp,
            textAlign = TextAlign.Center,
            color = colorResource(R.color.white),
            maxLines = 1,
        )
    }
}

/**
 * Countdown badge of a wish-list item: clock icon and the formatted time left, in red.
 */
@Composable
fun BadgesPromotionWishList(
    modifier: Modifier = Modifier,
    formatDate: String,
) {
    // Unlike the other two badges, this one has no background or padding. Only the caller's
    // modifier applies.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            modifier = Modifier.size(14.dp),
            imageVector = ImageVector.vectorResource(R.drawable.icon_clock),
            contentDescription = null,
        )
        Spacer(modifier = Modifier.width(4.dp))
        PintoOpunText(
            text = formatDate,
            fontSize = 12.sp,
            color = colorResource(R.color.red_01_primary),
            maxLines = 1,
        )
    }
}

/**
 * Ebook-detail badge for a promotion that has not started yet: "starts in" and the time left.
 * A book that is free in its original price says the free offer starts; a disabled badge is
 * drawn in the secondary label colour.
 */
@Composable
fun BadgesWaitPromotionEbookDetail(
    diffDate: String,
    isFreeOriginal: Boolean = false,
    enable: Boolean = true,
    modifier: Modifier = Modifier,
) {
    // isFreeOriginal changes only the label. The time text in diffDate is still appended after it.
    val label = if (isFreeOriginal) {
        stringResource(R.string.promotion_free_will_start_in)
    } else {
        stringResource(R.string.promotion_price_will_start_in)
    }
    // enable affects only the text colour. The icon and the light red background stay the same
    // when it is disabled.
    val color = if (enable) {
        colorResource(R.color.red_01_primary)
    } else {
        colorResource(R.color.warm_black_02_label_secondary)
    }
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(4.dp))
            .background(colorResource(R.color.red_04_lightest))
            .padding(horizontal = 6.dp, vertical = 2.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            modifier = Modifier.size(14.dp),
            imageVector = ImageVector.vectorResource(R.drawable.icon_clock),
            contentDescription = null,
        )
        Spacer(modifier = Modifier.width(4.dp))
        // The label and diffDate are joined with one space: label L and diffDate D give "L D". An
        // empty diffDate leaves a trailing space.
        PintoOpunText(
            text = "$label $diffDate",
            fontSize = 12.sp,
            color = color,
            maxLines = 1,
        )
    }
}
