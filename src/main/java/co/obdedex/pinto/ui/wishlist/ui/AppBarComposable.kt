/*
 * Draws a top bar with an optional back button at the start, a one-line centered title and a slot
 * supplied by the caller at the end, and sets the system bar colors while it is shown. All three
 * pieces sit in a ConstraintLayout and are tied to its bottom edge. The title row spans the full
 * width, so it lies under both side pieces. Fixed paddings in the title stop the text from running
 * into them.
 */
package co.obdedex.pinto.ui.wishlist.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import co.obdedex.core.Contextor
import co.obdedex.pinto.ui.base.compose.text.PintoOpunText
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import core.R

/**
 * backgroundColor takes a color resource ID, not a Color. height sets only the outer bar: the
 * inner rows stay 56dp and sit on its bottom edge, so with height = 72.dp a 16dp band shows above
 * them.
 */
@Composable
fun AppBarComposable(
    modifier: Modifier = Modifier,
    titleName: String,
    hideIconStart: Boolean = false,
    backgroundColor: Int = R.color.bg_base,
    height: Dp = 56.dp,
    contentColor: Int = R.color.warm_black_01_label_primary,
    contentEnd: @Composable () -> Unit,
    onClickBack: () -> Unit
) {

    val systemUiController = rememberSystemUiController()
    val isSystemDarkTheme = isSystemInDarkTheme()
    val view = LocalView.current
    // isInEditMode is true when the view is drawn by design-time preview tooling, so the system
    // bar call is skipped there.
    if (!view.isInEditMode) {
        // Paint the system bars with the base background, using dark icons in light mode
        SideEffect {
            // This always uses bg_base, whatever backgroundColor is passed. The !! throws if
            // Contextor.context is still null when this runs.
            systemUiController.setSystemBarsColor(
                Color(Contextor.context!!.getColor(R.color.bg_base)),
                darkIcons = !isSystemDarkTheme
            )
        }
    }

    ConstraintLayout(
        modifier = modifier
            .background(colorResource(id = backgroundColor))
            .height(height)
            .fillMaxWidth()
    ) {
        // Each ref ties one child to a constraint; iconRef goes unbound when the back button is
        // hidden.
        val (iconRef, titleRef, endRef) = createRefs()

        // Hiding the icon does not change the title padding, so the title stays in the same place
        // either way.
        if (!hideIconStart) {
            Row(
                modifier = Modifier
                    .width(50.dp)
                    .height(56.dp)
                    .constrainAs(iconRef) {
                        // Only start and bottom are tied, so the 50dp row sits in the bottom-left
                        // corner.
                        start.linkTo(parent.start)
                        bottom.linkTo(parent.bottom)
                    },
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {

                IconButton(
                    onClick = { onClickBack.invoke() }
                ) {
                    Icon(
                        painter = painterResource(id = co.obdedex.pinto.R.drawable.ico_back),
                        modifier = Modifier
                            .height(18.dp)
                            .width(18.dp),
                        contentDescription = "back",
                        tint = colorResource(id = R.color.warm_black_01_label_primary)
                    )
                }
            }
        }
        // Only the bottom is tied; fillMaxWidth makes it span the bar, so it lies over the back
        // button area and under the end slot.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(56.dp)
                .constrainAs(titleRef) {
                    bottom.linkTo(parent.bottom)
                },
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The title gets the width minus 110dp. On a 360dp bar that leaves 250dp, and a longer
            // title is cut with an ellipsis. The uneven padding puts the text's center 5dp left of
            // the bar's center.
            PintoOpunText(
                text = titleName,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 50.dp, end = 60.dp),
                fontSize = 18.sp,
                textAlign = TextAlign.Center,
                color = colorResource(id = R.color.warm_black_01_label_primary),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
        }
        // wrapContentWidth lets the slot take its content's own width, tied to the end.
        Box(
            Modifier
                .wrapContentWidth()
                .height(56.dp)
                .constrainAs(endRef) {
                    end.linkTo(parent.end)
                    bottom.linkTo(parent.bottom)
                },
            contentAlignment = Alignment.Center,
        ) {
            // The slot is drawn after the title row, so it is on top where they overlap.
            contentEnd.invoke()
        }
    }
}

@Preview
@Composable
private fun asdfasdf() {
    // The long title shows the ellipsis, and the two icons show an end slot that fits inside the
    // title's end padding.
    AppBarComposable(
        titleName = "adfgjjdsjkadfgjjdsjkadfgjjdsjkadfgjjdsjkadfgjjdsjk",
        backgroundColor = R.color.bg_base,
        contentEnd = {
            Row {
                // requiredSize fixes each button at 28dp whatever the parent allows, so both
                // together take 56dp, under the 60dp end padding.
                IconButton(
                    modifier = Modifier
                        .requiredSize(28.dp),
                    onClick = { }
                ) {
                    Icon(
                        painter = painterResource(id = R.drawable.ico_notification_28),
                        modifier = Modifier.fillMaxSize(),
                        contentDescription = null,
                        tint = colorResource(R.color.warm_black_01_label_primary)
                    )
                }

                IconButton(
                    modifier = Modifier
                        .requiredSize(28.dp),
                    onClick = { }
                ) {
                    Icon(
                        painter = painterResource(id = R.drawable.ico_share),
                        modifier = Modifier.fillMaxSize(),
                        contentDescription = null,
                        tint = colorResource(R.color.warm_black_01_label_primary)
                    )
                }
            }
        },
        onClickBack = {}
    )
}
