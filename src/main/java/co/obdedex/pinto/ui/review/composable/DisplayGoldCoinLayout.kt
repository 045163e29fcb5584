/*
 * Draws a rounded, bordered row with a gold-coin label, an info icon that opens a tooltip balloon
 * on tap, and a coin amount pushed to the right edge. One private composable builds the row from
 * resource ids and strings. Two public wrappers fix the title, background, border and tooltip text
 * for the earned and current variants, so callers pass only a modifier and the coin text, already
 * formatted.
 */
package co.obdedex.pinto.ui.review.composable

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import co.obdedex.pinto.ui.base.compose.text.PintoLannaText
import co.obdedex.pinto.ui.base.compose.text.PintoOpunText

import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.BalloonAnimation
import com.skydoves.balloon.BalloonSizeSpec
import com.skydoves.balloon.compose.Balloon
import com.skydoves.balloon.compose.rememberBalloonBuilder

@Composable
private fun DisplayGoldCoinLayout(
    modifier: Modifier,
    @StringRes title: Int,
    @ColorRes backgroundColor: Int,
    @ColorRes borderColor: Int,
    coinText: String,
    balloonContent: String,
) {
    // Resolved once and used for both the border shape and the clip shape, so the drawn outline
    // and the clipped corners share one radius.
    val spacing = dimensionResource(core.R.dimen.spacing_s)
    // The builder is remembered across recompositions. The arrow sits at 0.5f of the anchor, which
    // is the icon's center. The overlay dims the rest of the screen, and a click on the balloon
    // dismisses it.
    val balloonBuilder = rememberBalloonBuilder {
        setArrowSize(10)
        setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
        setArrowPosition(0.5f)
        setWidth(BalloonSizeSpec.WRAP)
        setHeight(BalloonSizeSpec.WRAP)
        setPadding(12)
        setElevation(8)
        setCornerRadius(8f)
        setBackgroundColorResource(core.R.color.bg_base)
        setBalloonAnimation(BalloonAnimation.ELASTIC)
        setIsVisibleOverlay(true)
        setOverlayPaddingResource(core.R.dimen.spacing_s)
        setDismissWhenClicked(true)
    }

    // Padding comes last in the chain, so the 16dp by 8dp inset falls inside the border rather
    // than around it.
    Row(
        modifier = modifier
            .background(colorResource(backgroundColor))
            .border(
                width = 1.dp,
                color = colorResource(borderColor),
                shape = RoundedCornerShape(spacing)
            )
            .clip(RoundedCornerShape(spacing))
            .padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        PintoOpunText(
            text = stringResource(id = title),
            fontSize = 16.sp
        )
        // The icon inside the trailing lambda is the balloon's anchor. Tapping it calls
        // showAlignBottom, which opens the balloon below the icon. The 20sp tooltip text wraps and
        // is not cut off.
        Balloon(
            modifier = Modifier.wrapContentSize(),
            builder = balloonBuilder,
            balloonContent = {
                PintoLannaText(
                    text = balloonContent,
                    fontSize = 20.sp,
                    overflow = TextOverflow.Visible,
                    softWrap = true
                )
            }
        ) { popup ->
            Icon(
                imageVector = ImageVector.vectorResource(id = core.R.drawable.ic_icon_exclamation_circle),
                contentDescription = null,
                modifier = Modifier
                    .size(20.dp)
                    .padding(start = 4.dp)
                    .clickable { popup.showAlignBottom() },
                tint = colorResource(core.R.color.warm_black_01_label_primary)
            )
        }
        // The 1f weight takes all leftover width and pushes the coin image and amount to the end.
        // Because of this, SpaceBetween has no free space left to spread.
        Spacer(modifier = Modifier.weight(1f))
        Image(
            modifier = Modifier.size(22.dp),
            painter = painterResource(id = com.obdedex.epubreader.R.drawable.ic_gold_coin),
            contentDescription = null
        )
        // The start padding keeps an 8dp gap between the coin image and the amount.
        PintoOpunText(
            modifier = Modifier.padding(start = 8.dp),
            text = coinText,
            fontSize = 18.sp
        )
    }
}

/**
 * Earned-coins variant: a secondary paper fill, a darker paper border and the earning tooltip
 * text.
 */
@Composable
fun EarningGoldCoinLayout(
    modifier: Modifier,
    coinText: String,
) {
    // The tooltip text is resolved to a string here, during composition. The title is passed as a
    // resource id and is resolved inside the shared layout.
    return DisplayGoldCoinLayout(
        modifier = modifier,
        title = core.R.string.review_ebook_received_gold_coin_label,
        backgroundColor = core.R.color.paper_06_fill_secondary,
        borderColor = core.R.color.paper_02_darker,
        coinText = coinText,
        balloonContent = stringResource(id = core.R.string.review_ebook_earning_gold_tooltip_gc)
    )
}

/**
 * Current-balance variant: the base background, a quaternary label-colored border and the
 * current-balance tooltip text.
 */
@Composable
fun CurrentGoldCoinLayout(
    modifier: Modifier,
    coinText: String,
) {
    return DisplayGoldCoinLayout(
        modifier = modifier,
        title = core.R.string.review_ebook_current_gold_coin_label,
        backgroundColor = core.R.color.bg_base,
        borderColor = core.R.color.warm_black_04_label_quaternary,
        coinText = coinText,
        balloonContent = stringResource(id = core.R.string.review_ebook_current_gold_tooltip_gc)
    )
}
